/*
 * Checks that LanguageSettingActivity writes the picked language and region to the data shared
 * preferences and restarts MainActivity in that language. Both tests first seed pt with region
 * Brasil, pick a row through LanguageStartActivityTest.tapRow, then press done.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityLanguageSettingBinding;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingActivityTest {

    @Test
    public void pickedLanguageIsSavedAndHomeRestartsInIt() throws Exception {
        SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
        // commit writes the values synchronously, so they are in place before the activity is
        // built.
        data.edit().putString("KEY_LANGUAGE", "pt").putString("KEY_REGION_NAME", "Brasil").commit();
        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        ActivityLanguageSettingBinding binding = activity.getBinding();

        LanguageStartActivityTest.tapRow(binding.rvLanguage, "de", R.id.containerView);
        // Zeroed so that the tap guard does not drop the done click that follows the row tap.
        MusicHelper.lastTapTime = 0L;
        binding.ivDone.performClick();

        assertEquals("de", data.getString("KEY_LANGUAGE", null));
        // Picking a plain language row saves the region as an empty string.
        assertEquals("", data.getString("KEY_REGION_NAME", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Compared with equals, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(activity.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The German settings label shows that the new locale reaches the restarted home screen.
        assertEquals("Einstellungen", home.getBinding().tvSetting.getText().toString());
    }

    @Test
    public void savedLanguageShowsItsRegionsToPickFrom() throws Exception {
        SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
        data.edit().putString("KEY_LANGUAGE", "pt").putString("KEY_REGION_NAME", "Brasil").commit();
        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        // With pt saved, its regions appear as rows; the target here is the region container, not
        // a language row.
        LanguageStartActivityTest.tapRow(activity.getBinding().rvLanguage, "pt/Portugal", R.id.regionContainer);
        MusicHelper.lastTapTime = 0L;
        activity.getBinding().ivDone.performClick();
        assertEquals("pt", data.getString("KEY_LANGUAGE", null));
        assertEquals("Portugal", data.getString("KEY_REGION_NAME", null));
    }
}
