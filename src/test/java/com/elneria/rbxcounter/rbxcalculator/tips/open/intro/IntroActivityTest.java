/*
 * Runs IntroActivity under Robolectric through its four pages and the screens it opens. These are
 * MainActivity after the last page, NativeFullActivity after an interstitial or on leaving the
 * second page, and NoInternetActivity when the network drops. Pages are changed only through the
 * next button via tapNext, and assertPage checks each page's dots, button text and ad frames. Ad
 * and timing settings come from remote config set per test and cleared afterwards, and the static
 * tap, interstitial and preload state is reset before each test.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityIntroBinding;
import com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet.NoInternetActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.NativeFullActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import app.util.AppUtils;
import network.NetworkMonitor;
import preload.AdsPreload;

// Instrumented so that the tap guard's System.currentTimeMillis() reads Robolectric's clock.
@Config(instrumentedPackages = "app.ui.click")
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private IntroActivity activity;

    @Before
    public void reset() {
        // These statics outlive a test: the zeroed tap time and the clock shift let the first tap
        // through, and the cleared preload slots keep ads left by earlier tests from showing.
        MusicHelper.lastTapTime = 0L;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        AppUtils.lastInterstitialTime = 0L;
        AdsPreload.getInstance().nativeAfterInterIntro = null;
        AdsPreload.getInstance().nativeAfterInterIntroShown = false;
        AdsPreload.getInstance().nativeFullIntro = null;
    }

    @After
    public void clearConfig() {
        FirebaseRemoteConfig.setValueForTest("inter_intro", null);
        FirebaseRemoteConfig.setValueForTest("app_config_model", null);
        FirebaseRemoteConfig.setValueForTest("native_after_inter_intro", null);
        FirebaseRemoteConfig.setValueForTest("native_full_intro", null);
    }

    private ActivityIntroBinding binding() {
        return activity.getBinding();
    }

    private void tapNext() {
        binding().nextText.performClick();
        // Idling 600 ms runs the posted page work and moves the clock past the 300 ms tap window,
        // so the next tap is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static boolean on(ImageView dot) {
        // A dot counts as on when its drawable was created from the on resource.
        return shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.ic_dot_intro_on;
    }

    /**
     * Page numbers start at 0. Only page 0 shows the first ad frame, only page 3 shows the last
     * one and the get started text, and exactly the dot for the page is on.
     */
    private void assertPage(int page) {
        assertEquals(page, binding().viewPager.getCurrentItem());
        assertEquals(page == 0, on(binding().dotOne));
        assertEquals(page == 1, on(binding().dotTwo));
        assertEquals(page == 2, on(binding().dotThree));
        assertEquals(page == 3, on(binding().dotFour));
        assertEquals(activity.getString(page == 3 ? R.string.get_started : R.string.next), binding().nextText.getText().toString());
        assertEquals(page == 0, binding().firstAdFrame.getVisibility() == View.VISIBLE);
        assertEquals(page == 3, binding().lastAdFrame.getVisibility() == View.VISIBLE);
    }

    private String nextScreen() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so a test can check that no screen opened.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void nextWalksThePagesAndGetStartedGoesHome() {
        FirebaseRemoteConfig.setValueForTest("inter_intro", "");
        activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertPage(0);
        for (int page = 1; page <= 3; page++) {
            tapNext();
            assertPage(page);
        }
        // A tap on the last page leaves for MainActivity and finishes the intro.
        tapNext();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterTheInterstitialThePreloadedNativeFullScreenComesFirst() {
        // Both interstitial timings are 0, so an interstitial is allowed as soon as the last page
        // is left.
        FirebaseRemoteConfig.setValueForTest("app_config_model", "{\"interstitial_from_start\":0,\"interval_between_interstitial\":0}");
        FirebaseRemoteConfig.setValueForTest("native_after_inter_intro", "{\"ad_id\":\"unit\",\"ad_name\":\"native_after_inter_intro\",\"is_show\":true}");
        activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        NetworkMonitor.isConnected = true;
        for (int page = 1; page <= 4; page++) {
            tapNext();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NativeFullActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BUNDLE_NATIVE_AFTER_INTER_INTRO", next.getStringExtra("BUNDLE_NATIVE_FULL"));
    }

    @Test
    public void leavingPageTwoOpensThePreloadedFullScreenNativeWhoseBackMovesOn() {
        FirebaseRemoteConfig.setValueForTest("native_full_intro", "{\"ad_id\":\"unit\",\"ad_name\":\"native_full_intro\",\"is_show\":true}");
        activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The second tap tries to leave index 1 and opens the full-screen native instead of moving
        // on.
        tapNext();
        tapNext();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("BUNDLE_NATIVE_FULL_INTRO", next.getStringExtra("BUNDLE_NATIVE_FULL"));
        assertPage(1);
        NativeFullActivity nativeFull = Robolectric.buildActivity(NativeFullActivity.class, next).setup().get();
        nativeFull.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(nativeFull.isFinishing());
        // Hands the native screen's result code back to the intro, standing in for the framework
        // delivering it.
        shadowOf(activity).receiveResult(next, shadowOf(nativeFull).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // Only after that result does the pager move to index 2.
        assertPage(2);
    }

    @Test
    public void pageFourShowsItsNativeAd() throws InterruptedException {
        activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        NetworkMonitor.isConnected = true;
        for (int page = 1; page <= 3; page++) {
            tapNext();
        }
        // Polls up to 100 times, sleeping 10 ms of real time and idling 50 ms of looper time,
        // until the last ad frame gets a child.
        for (int i = 0; i < 100 && binding().lastAdFrame.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(binding().lastAdFrame.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void losingTheNetworkWhileLeavingPageTwoOpensTheNoInternetScreen() {
        ConnectivityManager connectivity = (ConnectivityManager) activityContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        tapNext();
        // This click is made while still online, and the network is cut before the looper runs, so
        // the work posted by the click sees no network.
        binding().nextText.performClick();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(NoInternetActivity.class.getName(), nextScreen());
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the application, not the activity.
     */
    private static Context activityContext() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
