/*
 * Checks where the full-screen native ad screen goes when closed, chosen by the BUNDLE_NATIVE_FULL
 * extra naming where it was opened from. open builds that intent; close builds the activity, runs
 * one second of looper time, resets the shared tap timestamp and clicks ivClose, returning the
 * activity so its result, started intent and finishing state can be read. The second test empties
 * the preloaded intro ad and checks the screen leaves by itself and lowers
 * MyApplication.isAdShowing.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;
import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import preload.AdsPreload;

@RunWith(RobolectricTestRunner.class)
public class NativeFullActivityTest {
    @Test
    public void closeRoutesByWhereTheScreenWasOpenedFrom() {
        // Inside the intro: back to it with RESULT_OK.
        Activity intro = close(open("BUNDLE_NATIVE_FULL_INTRO"));
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        assertTrue(intro.isFinishing());

        // After the intro's interstitial: home.
        ShadowActivity afterIntro = shadowOf(close(open("BUNDLE_NATIVE_AFTER_INTER_INTRO")));
        assertEquals(MainActivity.class.getName(), afterIntro.getNextStartedActivity().getComponent().getClassName());

        // After a home interstitial: the home screen's values go back with the result.
        Intent home = open("BUNDLE_NATIVE_AFTER_INTER_HOME").putExtra("BUNDLE_HOME_SCREEN", 3).putExtra("BUNDLE_HOME_SCREEN_STRING", "tips");
        ShadowActivity afterHome = shadowOf(close(home));
        assertEquals(Activity.RESULT_OK, afterHome.getResultCode());
        // Both home-screen extras are copied from the opening intent into the result intent; 3 and
        // "tips" only need to come back unchanged.
        assertEquals(3, afterHome.getResultIntent().getIntExtra("BUNDLE_HOME_SCREEN", 0));
        assertEquals("tips", afterHome.getResultIntent().getStringExtra("BUNDLE_HOME_SCREEN_STRING"));
    }

    @Test
    public void withNoPreloadedAdTheScreenLeavesAndLowersTheAdFlag() {
        // The preload holder is a shared singleton; a null intro ad means nothing is ready to
        // show.
        AdsPreload.getInstance().nativeFullIntro = null;
        NativeFullActivity activity = Robolectric.buildActivity(NativeFullActivity.class, open("BUNDLE_NATIVE_FULL_INTRO")).setup().get();
        // The flag is raised on creation even when there is no ad.
        assertTrue(MyApplication.isAdShowing);
        // Within one second of looper time the screen finishes and the flag is lowered again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        assertFalse(MyApplication.isAdShowing);
    }

    private static Intent open(String from) {
        // An explicit intent for the screen, carrying the key that names its source.
        return new Intent(RuntimeEnvironment.getApplication(), NativeFullActivity.class).putExtra("BUNDLE_NATIVE_FULL", from);
    }

    private static Activity close(Intent intent) {
        NativeFullActivity activity = Robolectric.buildActivity(NativeFullActivity.class, intent).setup().get();
        // Lets work the screen posted during creation run before the close tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tap guard's shared 500 ms window runs on the wall clock; each close is a first tap.
        MusicHelper.lastTapTime = 0L;
        activity.findViewById(R.id.ivClose).performClick();
        return activity;
    }
}
