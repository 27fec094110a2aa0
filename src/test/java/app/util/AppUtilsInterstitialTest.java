/*
 * Exercises AppUtils.showInterstitialAd against remote config values set through
 * FirebaseRemoteConfig.setValueForTest, recording which of its three callbacks run. The first test
 * walks the timing rules in order: the delay from launch, a shown ad, then the interval measured
 * from lastInterstitialTime. The second adds a refusing validator to the AdManager singleton and
 * checks that the flow still moves on while MusicService keeps playing. Each test sets the static
 * fields on AppUtils, NetworkMonitor and MyApplication itself before calling show.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.ads.manager.AdManager;
import app.ads.validator.AdValidator;
import network.NetworkMonitor;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsInterstitialTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Remote config values outlive a test, so both keys are cleared to leave later tests on their
     * defaults.
     */
    @After
    public void clearConfig() {
        FirebaseRemoteConfig.setValueForTest("app_config_model", null);
        FirebaseRemoteConfig.setValueForTest("inter_function", null);
    }

    /**
     * Each callback appends its own label, so calls records which ones ran and in what order.
     */
    private void show(ComponentActivity activity) {
        AppUtils.showInterstitialAd(activity, activity.getLifecycle(), () -> calls.add("next"), () -> calls.add("failed"),
                () -> calls.add("attempt"));
    }

    @Test
    public void theFirstInterstitialWaitsForTheStartTimeAndASecondForTheInterval() {
        FirebaseRemoteConfig.setValueForTest("app_config_model",
                "{\"interstitial_from_start\":30,\"interval_between_interstitial\":60}");
        FirebaseRemoteConfig.setValueForTest("inter_function", "{\"ad_id\":\"unit\",\"ad_name\":\"inter_test\",\"is_show\":true}");
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        NetworkMonitor.isConnected = true;
        long now = System.currentTimeMillis();
        // Launched 10 s ago against a 30 s start delay: 10 < 30, so no ad is tried and only next
        // runs.
        AppUtils.lastLaunchTime = now - 10_000;
        AppUtils.lastInterstitialTime = 0;

        show(activity);
        assertEquals(Arrays.asList("next"), calls);

        calls.clear();
        // Launched 31 s ago, past the 30 s delay, so the ad is attempted and isAdShowing stays
        // true until the main looper runs the rest of the show.
        AppUtils.lastLaunchTime = now - 31_000;
        show(activity);
        assertEquals(Arrays.asList("attempt"), calls);
        assertTrue(MyApplication.isAdShowing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Arrays.asList("attempt", "next"), calls);
        // lastInterstitialTime was set to 0 above, so a value of at least now shows that the shown
        // ad stamped it.
        assertTrue(AppUtils.lastInterstitialTime >= now);
        assertFalse(MyApplication.isAdShowing);

        calls.clear();
        // Straight after an ad, less than the 60 s interval has passed, so only next runs.
        show(activity);
        assertEquals(Arrays.asList("next"), calls);

        calls.clear();
        // 61 s > 60 s, so the interval gate opens again.
        AppUtils.lastInterstitialTime = System.currentTimeMillis() - 61_000;
        assertTrue(AppUtils.shouldShowAd());
    }

    @Test
    public void anInterstitialTheAdManagerRefusesLetsTheMusicPlayOn() {
        FirebaseRemoteConfig.setValueForTest("app_config_model", "{\"interstitial_from_start\":0}");
        FirebaseRemoteConfig.setValueForTest("inter_function", "{\"ad_id\":\"unit\",\"ad_name\":\"inter_test\",\"is_show\":true}");
        // A 500 ms track lets the created MusicService prepare and play without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ServiceController<MusicService> music = Robolectric.buildService(MusicService.class).create();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        NetworkMonitor.isConnected = true;
        AppUtils.lastLaunchTime = 0;
        AppUtils.lastInterstitialTime = 0;
        AdValidator blocking = new AdValidator(Arrays.asList("1.0"));
        // The validator goes onto a list on a shared singleton, so the finally block removes it
        // even if show throws.
        AdManager.getInstance().validators.add(blocking);
        try {
            show(activity);
        } finally {
            AdManager.getInstance().validators.remove(blocking);
        }
        // The ad is attempted and then refused, yet next still runs and the music is not paused.
        assertEquals(Arrays.asList("attempt", "next"), calls);
        assertTrue(MusicService.instance.mediaPlayer.isPlaying());
        assertFalse(MyApplication.isAdShowing);
        music.destroy();
    }
}
