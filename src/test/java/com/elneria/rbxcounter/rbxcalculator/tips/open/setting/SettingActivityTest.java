/*
 * Exercises the settings screen: the sound and music toggles store booleans in
 * "RBXExchange_SharePreference" and the music toggle stops or starts MusicService; the rows start
 * the language, share, policy and home intents; the feedback and rate dialogs are opened and
 * driven. Instrumenting app.ui.click lets the tap guard read Robolectric's clock, so tap advances
 * that clock one second before each click and then drains the main looper. setUp resets two static
 * flags first, since the rating flow changes canShowResumeAd and the tap time survives between
 * tests.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialogs.FeedbackDialog;
import app.dialogs.RateDialog;

import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;
import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageSettingActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicService;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;

import databinding.ActivitySettingBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

@Config(instrumentedPackages = "app.ui.click")
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity;
    private ActivitySettingBinding binding;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Both are static and outlive a single test; setting them here gives every test the same
        // starting point.
        MusicHelper.lastTapTime = 0L;
        MyApplication.canShowResumeAd = true;
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        binding = activity.getBinding();
        // The file where the toggles and the RATE flag are saved.
        prefs = activity.getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE);
    }

    private void tap(View view) {
        // One second is more than the guard's window, so every tap counts whatever came before it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Runs posted work so next() and dialog lookups see the tap's effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private RateDialog openRateDialog() {
        tap(binding.btnRate);
        // The cast expects the newest dialog after tapping the rate row to be a RateDialog.
        return (RateDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void togglesSaveTheirSettingsAndTheMusicToggleStartsAndStopsTheService() {
        assertTrue(binding.btnSoundEffects.isSelected());
        binding.btnSoundEffects.performClick();
        // The fallback is the opposite of the expected value, so the assertion proves a stored
        // value rather than a missing key.
        assertFalse(prefs.getBoolean("KEY_SOUND_EFFECTS", true));
        assertFalse(binding.btnSoundEffects.isSelected());

        binding.btnBackgroundMusic.performClick();
        assertFalse(prefs.getBoolean("KEY_BACKGROUND_MUSIC", true));
        // Switching music off stops the service; the next click turns it back on and starts it
        // again.
        assertEquals(MusicService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        binding.btnBackgroundMusic.performClick();
        assertTrue(prefs.getBoolean("KEY_BACKGROUND_MUSIC", false));
        assertTrue(binding.btnBackgroundMusic.isSelected());
        assertEquals(MusicService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void rowsOpenLanguageShareAndPolicyAndBackGoesHome() {
        tap(binding.btnLanguage);
        assertEquals(LanguageSettingActivity.class.getName(), next().getComponent().getClassName());

        tap(binding.btnShare);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps an ACTION_SEND intent inside the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the app name, a newline, then the store page for this package.
        assertEquals(activity.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id="
                + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        tap(binding.btnPolicy);
        Intent policy = next();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The policy row opens an ACTION_VIEW intent on the policy address.
        assertEquals("https://policy.example/privacy", policy.getDataString());

        tap(binding.btnBack);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackOpensItsDialog() {
        tap(binding.btnFeedback);
        // FeedbackDialog is a fragment, so it is found through the fragment manager rather than
        // ShadowDialog.
        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof FeedbackDialog);
        assertTrue(((FeedbackDialog) shown).getDialog().isShowing());
    }

    @Test
    public void fiveStarsSaveRateAskForTheReviewThenTheRateRowHides() {
        // The rating bar is left at its initial value, which this test treats as the five-star
        // case.
        RateDialog dialog = openRateDialog();
        tap(dialog.viewBinding.btnSubmit);
        assertTrue(prefs.getBoolean("RATE", false));
        // Submitting this rating clears canShowResumeAd; with three stars below it stays true.
        assertFalse(MyApplication.canShowResumeAd);
        // After submit the dialog changes in place: thank-you title, Got it shown, Submit gone.
        assertEquals(activity.getString(R.string.thank_you), dialog.viewBinding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, dialog.viewBinding.btnGotIt.getVisibility());
        assertEquals(View.GONE, dialog.viewBinding.btnSubmit.getVisibility());

        tap(dialog.viewBinding.btnGotIt);
        assertFalse(dialog.isShowing());
        // Once rated, the rate row and its divider are hidden.
        assertEquals(View.GONE, binding.btnRate.getVisibility());
        assertEquals(View.GONE, binding.lineRate.getVisibility());
    }

    @Test
    public void fewerStarsSaveRateWithoutTheReviewAndNotNowSavesNothing() {
        RateDialog dialog = openRateDialog();
        // Cancel closes the dialog without writing RATE and leaves the rate row visible.
        tap(dialog.viewBinding.btnCancel);
        assertFalse(dialog.isShowing());
        assertFalse(prefs.getBoolean("RATE", false));
        assertEquals(View.VISIBLE, binding.btnRate.getVisibility());

        dialog = openRateDialog();
        // Moving the bar updates the dialog's rating field, 3f giving 3.
        dialog.viewBinding.ratingBar.setRating(3f);
        assertEquals(3, dialog.rating);
        tap(dialog.viewBinding.btnSubmit);
        assertTrue(prefs.getBoolean("RATE", false));
        assertTrue(MyApplication.canShowResumeAd);
        assertEquals(activity.getString(R.string.thank_you), dialog.viewBinding.tvTitle.getText().toString());
    }
}
