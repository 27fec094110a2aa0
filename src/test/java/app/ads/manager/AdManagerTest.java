/*
 * Checks two AdManager gates: version validators that can refuse ad creation, and the age after
 * which an app-open ad is fetched again. Each test builds its own manager and records the
 * tracker's event names to see which branch ran.
 */
package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.interstitial.InterstitialAdModel;
import app.ads2.AdConfig;
import app.ads2.AppOpenAdManager;
import app.ads.validator.AdValidator;
import events.AdListener;
import network.NetworkMonitor;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Test
    public void adsAreRefusedOnTheVersionsRemoteConfigBlocks() {
        List<String> events = new ArrayList<>();
        AdListener tracker = (context, event, params) -> events.add(event);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        InterstitialAdModel model = new InterstitialAdModel("unit", "inter_test", "", true, false, false);
        AdManager adManager = new AdManager();

        // No context has been set yet, so canShow is false.
        assertFalse(adManager.canShow(tracker));

        adManager.context = activity.getApplicationContext();
        // A validator listing 0.9 lets creation through, and can_show_success is the last event.
        adManager.validators.add(new AdValidator(Arrays.asList("0.9")));
        assertNotNull(adManager.createInterstitial(model, activity.getLifecycle(), tracker));
        assertEquals("can_show_success", events.get(events.size() - 1));

        // Adding a validator that lists 1.0 makes createInterstitial return null, logging
        // can_show_invalid_validator and then inter_test_not_allowed last.
        adManager.validators.add(new AdValidator(Arrays.asList("1.0")));
        assertNull(adManager.createInterstitial(model, activity.getLifecycle(), tracker));
        assertTrue(events.contains("can_show_invalid_validator"));
        assertEquals("inter_test_not_allowed", events.get(events.size() - 1));
    }

    @Test
    public void anAppOpenAdPastItsCacheHoursIsRequestedAgain() {
        List<String> events = new ArrayList<>();
        AdListener tracker = (context, event, params) -> events.add(event);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AdManager adManager = new AdManager();
        adManager.context = activity.getApplicationContext();
        NetworkMonitor.isConnected = true;
        AppOpenAdManager appOpen = adManager.createFullScreenAd(activity.getLifecycle(),
                new AdConfig("unit", "open_test", 4, false, true, ""), tracker);
        appOpen.load(activity);
        // Runs the main looper for 5 s so the load completes and an ad is held.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(appOpen.isAdAvailable());

        // A second load while a fresh ad is held starts no request, so start_loading stays at 1.
        appOpen.load(activity);
        assertEquals(1, Collections.frequency(events, "open_test_start_loading"));
        // Backdates loadTime by 5 h (5 × 3,600,000 ms = 18,000,000 ms), which is past the 4 in the
        // config, so the next load requests again and the count reaches 2.
        appOpen.loadTime -= 5 * 3600000L;
        appOpen.load(activity);
        assertEquals(2, Collections.frequency(events, "open_test_start_loading"));
    }
}
