/*
 * Covers the home screen: every tile's destination, the function interstitial that runs before a
 * tile opens, the store tile's market intent, the exit dialog on back, and the welcome-back screen
 * shown on return from the background. tapAndNext advances the clock past the tap guard, clicks,
 * runs ten seconds of looper time so any ad flow can finish, then reads the next started activity.
 * The controller is kept so tests can drive pause, stop, restart and resume. The @After hook
 * removes the three config overrides that tests set.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.util.AppUtils;

import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;
import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.open.welcome_back.WelcomeBackActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.setting.SettingActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.calculator.CalculatorActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.meme.MemeActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizGameActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.ScratchCardActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.SpinWheelActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.tip_tricks.TipTricksActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import databinding.ActivityMainBinding;

import java.time.Duration;

import network.NetworkMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

@Config(instrumentedPackages = "app.ui.click")
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so later steps can move the activity through its lifecycle.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ActivityMainBinding binding;

    @Before
    public void setUp() {
        MusicHelper.lastTapTime = 0L;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The connectivity flag is static and is raised after setup, before any tile is tapped.
        NetworkMonitor.isConnected = true;
        binding = activity.getBinding();
    }

    @After
    public void clearConfig() {
        FirebaseRemoteConfig.setValueForTest("inter_function", null);
        FirebaseRemoteConfig.setValueForTest("screen_welcome_back", null);
        FirebaseRemoteConfig.setValueForTest("app_open_wcb", null);
    }

    private String tapAndNext(View tile) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tile.performClick();
        // Ten seconds of looper time lets a delayed or ad-gated navigation finish before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when the tap started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachTileOpensItsScreen() {
        assertEquals(SettingActivity.class.getName(), tapAndNext(binding.tvSetting));
        // The remaining tiles are tapped on a freshly built home screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        binding = activity.getBinding();
        assertEquals(CalculatorActivity.class.getName(), tapAndNext(binding.tvCalculator));
        assertEquals(ScratchCardActivity.class.getName(), tapAndNext(binding.tvScratchCard));
        assertEquals(QuizGameActivity.class.getName(), tapAndNext(binding.tvQuizGame));
        assertEquals(SpinWheelActivity.class.getName(), tapAndNext(binding.tvSpinWheel));
        assertEquals(MemeActivity.class.getName(), tapAndNext(binding.tvMeme));
        assertEquals(TipTricksActivity.class.getName(), tapAndNext(binding.tvTipsTricks));
    }

    @Test
    public void withTheInterstitialOnTheAdShowsBeforeTheScreenOpens() {
        FirebaseRemoteConfig.setValueForTest("inter_function", "{\"ad_id\":\"unit\",\"ad_name\":\"inter_function\",\"is_show\":true}");
        // Both times are static, so they are reset to keep an earlier launch or interstitial from
        // another test from carrying over.
        AppUtils.lastLaunchTime = 0;
        AppUtils.lastInterstitialTime = 0;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.tvCalculator.performClick();
        // Right after the tap nothing has started; the screen opens only after ten seconds of
        // looper time.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(CalculatorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheInterstitialOffATileStillOpensItsScreen() {
        FirebaseRemoteConfig.setValueForTest("inter_function", "{\"ad_id\":\"unit\",\"ad_name\":\"inter_function\",\"is_show\":false}");
        AppUtils.lastLaunchTime = 0;
        AppUtils.lastInterstitialTime = 0;
        assertEquals(CalculatorActivity.class.getName(), tapAndNext(binding.tvCalculator));
        // With is_show false the ad flag stays down.
        assertFalse(MyApplication.isAdShowing);
    }

    @Test
    public void welcomeBackWithItsAppOpenAdOffCloses() {
        FirebaseRemoteConfig.setValueForTest("screen_welcome_back", "{\"ad_type\":\"app_open\"}");
        FirebaseRemoteConfig.setValueForTest("app_open_wcb", "{\"ad_id\":\"unit\",\"ad_name\":\"app_open_wcb\",\"is_show\":false}");
        WelcomeBackActivity welcome = Robolectric.buildActivity(WelcomeBackActivity.class).setup().get();
        // With its app-open ad switched off, the welcome-back screen finishes within two seconds
        // of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void theStoreTileStartsAMarketIntent() {
        binding.tvRate.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The store tile opens the market details page for this package.
        assertEquals("market://details?id=" + activity.getPackageName(), next.getDataString());
    }

    @Test
    public void backAsksThroughTheExitDialogAndYesClosesTheApp() {
        // Back goes through the dispatcher, which shows the exit dialog instead of closing at
        // once.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returningFromTheBackgroundOpensWelcomeBackUnlessLeftThroughAShare() {
        // One chained assignment raises all three resume flags.
        MyApplication.canShowResumeAd = MyApplication.resumeAdEnabled = MyApplication.showAdOnResume = true;
        MyApplication.isExternalNavigation = true;
        MyApplication.isAdShowing = false;
        // With the flags up and no ad showing, a stop and restart cycle starts
        // WelcomeBackActivity.
        controller.pause().stop().restart().resume();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeBackActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<WelcomeBackActivity> welcome = Robolectric.buildActivity(WelcomeBackActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(welcome.get().isFinishing());
        // The welcome screen is torn down so it does not outlive this step.
        welcome.pause().stop().destroy();

        MyApplication.showAdOnResume = false;
        // With showAdOnResume down the same cycle starts nothing, and the flag is back to true
        // afterwards.
        controller.pause().stop().restart().resume();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(MyApplication.showAdOnResume);
    }
}
