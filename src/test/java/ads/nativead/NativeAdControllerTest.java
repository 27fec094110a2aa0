/*
 * Checks when the native-ad controller built by AdManager refuses to load, and how a loaded ad
 * reaches a container. Every controller comes from the controller helper, which records each event
 * name the tracker receives and counts onAdUnavailable calls, so assertions read both the event
 * list and that counter. Loading finishes outside the test thread, so loadAndWait steps the main
 * looper until the state is LOADED. NetworkMonitor.isConnected is shared static state: setUp turns
 * it on, tearDown turns it off, and tests flip it to reach the offline branches.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.manager.AdManager;
import events.AdListener;
import network.NetworkMonitor;

@RunWith(RobolectricTestRunner.class)
public class NativeAdControllerTest {
    /**
     * Event names in arrival order; the tests only check membership, not position.
     */
    private final List<String> events = new ArrayList<>();
    private final AdListener tracker = (context, event, params) -> events.add(event);
    private ComponentActivity activity;
    private AdManager adManager;
    /**
     * Counts onAdUnavailable calls across all controllers made in one test.
     */
    private int unavailable;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        adManager = new AdManager();
        // AdManagerTest checks that canShow is false before a context is set, so the manager gets
        // the application context before any controller is made.
        adManager.context = activity.getApplicationContext();
        NetworkMonitor.isConnected = true;
    }

    @After
    public void tearDown() {
        // Resets the static so the next test does not inherit the online flag.
        NetworkMonitor.isConnected = false;
    }

    private NativeAdController controller(String adUnitId, boolean show) {
        // Arguments include the unit id, the event prefix native_test (events read
        // native_test_load_skip and so on), the ad and shimmer layouts, and show as the eighth
        // argument; passing false there gives the disabled case.
        NativeAdModel model = new NativeAdModel(adUnitId, "native_test", R.layout.layout_native_ad,
                R.layout.layout_native_ad_shimmer, null, null, null, show, false, false, 0, false, 0, 0);
        NativeAdController controller = adManager.createNativeAdController(activity.getLifecycle(), model, tracker);
        // Replaces the listener so that only unavailability is counted.
        controller.listener = new NativeAdListener() {
            @Override public void onAdLoaded() { }
            @Override public void onAdShown() { }
            @Override public void onAdFailed() { }
            @Override public void onAdClosed() { }
            @Override public void onAdUnavailable() { unavailable++; }
        };
        return controller;
    }

    @Test
    public void loadIsRefusedOfflineWhenDisabledAndForABlankUnitId() {
        // One refusal per cause: offline, disabled by the model, and a unit id that is only a
        // space. Each cause emits its own event, calls onAdUnavailable once (3 in all) and leaves
        // its controller in NOT_LOAD.
        NetworkMonitor.isConnected = false;
        NativeAdController offline = controller("unit", true);
        offline.load(activity);
        // Back online before the other two, so their refusals come from the model flag and the id
        // alone.
        NetworkMonitor.isConnected = true;
        NativeAdController disabled = controller("unit", false);
        disabled.load(activity);
        NativeAdController blank = controller(" ", true);
        blank.load(activity);

        assertTrue(events.contains("native_test_load_no_net"));
        assertTrue(events.contains("native_test_load_skip"));
        assertTrue(events.contains("native_test_load_invalid"));
        assertEquals(3, unavailable);
        assertEquals(AdState.NOT_LOAD, offline.state);
        assertEquals(AdState.NOT_LOAD, disabled.state);
        assertEquals(AdState.NOT_LOAD, blank.state);
    }

    private void loadAndWait(NativeAdController controller) throws InterruptedException {
        controller.load(activity);
        // Up to 100 rounds; each one sleeps 10 ms of real time for work off the main thread and
        // advances the main looper 50 ms so posted callbacks run. After about a second of real
        // time the loop stops and the assert below fails.
        for (int i = 0; i < 100 && controller.state != AdState.LOADED; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(AdState.LOADED, controller.state);
    }

    @Test
    public void aPreloadedAdWaitsForShowThenIsDrawnIntoTheContainer() throws InterruptedException {
        NativeAdController controller = controller("unit", true);
        loadAndWait(controller);
        FrameLayout container = new FrameLayout(activity);
        controller.container = container;
        assertEquals(0, container.getChildCount());
        // With the ad already LOADED, show draws an ad view into the container at once; its
        // headline is found by the tag adHeadline.
        controller.show(activity);

        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Sample ad", ((TextView) adView.findViewWithTag("adHeadline")).getText().toString());
        assertTrue(events.contains("native_test_showed"));
        assertEquals(0, unavailable);
    }

    @Test
    public void aShowAskedForBeforeTheAdArrivedDrawsItOnceLoaded() throws InterruptedException {
        NativeAdController controller = controller("unit", true);
        FrameLayout container = new FrameLayout(activity);
        controller.container = container;
        // Show before any load: nothing is drawn, show_not_ready is emitted, and the request is
        // kept, so the later load draws the ad without a second show call.
        controller.show(activity);
        assertTrue(events.contains("native_test_show_not_ready"));

        loadAndWait(controller);

        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        assertTrue(events.contains("native_test_showed"));
    }

    @Test
    public void aLoadedAdIsNotDrawnWithoutNetwork() throws InterruptedException {
        NativeAdController controller = controller("unit", true);
        loadAndWait(controller);
        FrameLayout container = new FrameLayout(activity);
        controller.container = container;
        // The connection goes offline only after loading, so this refusal comes from show: the
        // container stays empty and onAdUnavailable runs once.
        NetworkMonitor.isConnected = false;

        controller.show(activity);

        assertEquals(0, container.getChildCount());
        assertTrue(events.contains("native_test_show_no_net"));
        assertEquals(1, unavailable);
    }
}
