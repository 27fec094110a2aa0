/*
 * Runs the launcher splash screen end to end and checks which screen it opens next. setUp blanks
 * the five splash ad config keys, resets the shared SplashNativeState, clears logged analytics
 * events and marks the active network as validated Wi-Fi; tearDown removes the overrides. launch
 * confirms the launcher intent targets SplashActivity and builds it; nextScreen steps the main
 * looper until the splash starts another activity, recording each distinct tip on the way. The
 * tests cover the language screen online, the no-internet screen offline, the interstitial, and
 * the full-screen native ad shown after it.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import nativestate.SplashNativeState;
import network.NetworkMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Kept as a class-name string because it is only compared with getClassName().
     */
    private static final String LANGUAGE = "com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageStartActivity";
    private static final String[] SPLASH_KEYS = {"app_open_splash", "inter_splash", "native_splash", "banner_splash", "native_after_inter_splash"};
    /**
     * Interstitial config using load_and_show; NATIVE_AFTER below has no ad_mode.
     */
    private static final String INTER = "{\"ad_id\": \"inter-unit\", \"ad_name\": \"inter_splash\", \"is_show\": true, \"ad_mode\": \"load_and_show\"}";
    private static final String NATIVE_AFTER = "{\"ad_id\": \"native-unit\", \"ad_name\": \"native_after_inter_splash\", \"is_show\": true}";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by nextScreen in display order, with no two equal entries in a row.
     */
    private final List<String> tipsShown = new ArrayList<>();

    @Before
    public void setUp() {
        // No splash ad unless a test configures one; the preloaded native ad is shared app state.
        for (String key : SPLASH_KEYS) {
            FirebaseRemoteConfig.setValueForTest(key, "");
        }
        // The state comes from a static provider, so a native ad loaded in an earlier test would
        // otherwise carry over.
        SplashNativeState state = SplashNativeState.provider.getState();
        state.setNativeAd(null);
        state.setLoaded(false);
        state.setShown(false);
        FirebaseAnalytics.getInstance(context).loggedEvents.clear();
        // Online as the app's network flow sees it: the active network is usable.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The capabilities mark internet, validated and Wi-Fi, attached to the current active
        // network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @After
    public void tearDown() {
        for (String key : SPLASH_KEYS) {
            // Clearing to null removes the overrides so other test classes see the default config.
            FirebaseRemoteConfig.setValueForTest(key, null);
        }
    }

    @Test
    public void onlineWithoutSplashAdShowsTheTipsThenOpensTheLanguageScreen() throws Exception {
        Intent next = nextScreen(launch());
        assertEquals(LANGUAGE, next.getComponent().getClassName());
        // The first tip recorded is the 01 string and the last one before leaving is the 07
        // string.
        assertEquals(context.getString(R.string.tv_content_splash_01), tipsShown.get(0));
        assertEquals(context.getString(R.string.tv_content_splash_07), tipsShown.get(tipsShown.size() - 1));
    }

    @Test
    public void offlineOpensTheNoInternetScreen() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        // The static NetworkMonitor flag is separate from the connectivity shadow, so both are set
        // offline.
        NetworkMonitor.isConnected = false;
        Intent next = nextScreen(launch());
        assertEquals("com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet.NoInternetActivity", next.getComponent().getClassName());
    }

    @Test
    public void splashInterstitialShowsThenTheLanguageScreenOpens() throws Exception {
        FirebaseRemoteConfig.setValueForTest("inter_splash", INTER);
        Intent next = nextScreen(launch());
        // Logged when the splash interstitial is shown.
        assertTrue(loggedEvents().contains("inter_splash_showed"));
        assertEquals(LANGUAGE, next.getComponent().getClassName());
    }

    @Test
    public void afterTheInterstitialTheLoadedNativeShowsFullScreenAndItsCloseOpensTheLanguageScreen() throws Exception {
        FirebaseRemoteConfig.setValueForTest("inter_splash", INTER);
        FirebaseRemoteConfig.setValueForTest("native_after_inter_splash", NATIVE_AFTER);
        Intent next = nextScreen(launch());
        assertTrue(loggedEvents().contains("inter_splash_showed"));
        // With a native ad configured after the interstitial, the splash opens the full-screen
        // native screen instead of the language screen, tagged with the splash source.
        assertEquals(NativeFullActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BUNDLE_NATIVE_AFTER_INTER_SPLASH", next.getStringExtra("BUNDLE_NATIVE_FULL"));

        NativeFullActivity nativeFull = Robolectric.buildActivity(NativeFullActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Showing the ad sets the shared state's shown flag.
        assertTrue(SplashNativeState.provider.getState().isShown());
        nativeFull.findViewById(R.id.ivClose).performClick();
        // Closing from the splash source goes on to the language screen.
        assertEquals(LANGUAGE, shadowOf(nativeFull).getNextStartedActivity().getComponent().getClassName());
    }

    private Activity launch() {
        // Resolving through the package manager also checks that the manifest's launcher entry is
        // the splash.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Runs the main looper in 100 ms steps, giving the remote config fetch's background thread
     * time to answer, until the splash starts another screen; notes each tip shown on the way.
     */
    private Intent nextScreen(Activity splash) throws InterruptedException {
        TextView tip = splash.findViewById(R.id.tvContainAdsText);
        // At most 600 steps of 100 ms looper time, so 60 seconds of virtual time, plus a 5 ms real
        // sleep per step.
        for (int step = 0; step < 600; step++) {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            String text = tip.getText().toString();
            // A tip is recorded only when non-empty and different from the last one, so a tip held
            // over several steps is counted once.
            if (!text.isEmpty() && (tipsShown.isEmpty() || !tipsShown.get(tipsShown.size() - 1).equals(text))) {
                tipsShown.add(text);
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // fail throws, so the return below only satisfies Java's rule that the method return a
        // value.
        fail("the splash opened no screen");
        return null;
    }

    private List<String> loggedEvents() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(context).loggedEvents) {
            names.add(event.name);
        }
        return names;
    }
}
