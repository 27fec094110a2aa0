/*
 * Drives the first-launch language picker under Robolectric: each test sets the screen's remote
 * config JSON through start, builds the activity, then taps list rows or buttons and checks saved
 * preferences, the started intro, analytics events, ad containers and the translating dialog.
 * tapRow waits for the list's diffed content, lays the list out so its rows get view holders, and
 * clears the shared tap timestamp before clicking. Main-looper time is advanced by hand with idle,
 * so delayed visibility changes are checked at exact moments. The @After hook drops the config
 * override so the next test starts from the default.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityLanguageStartBinding;
import com.elneria.rbxcounter.rbxcalculator.tips.open.intro.IntroActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.TranslatingDialog;
import app.language.LanguageAdapter;
import items.LanguageListItem;
import network.NetworkMonitor;

@RunWith(RobolectricTestRunner.class)
public class LanguageStartActivityTest {
    /**
     * Set by start or built directly in a test; binding() reads through it, so it must be assigned
     * before any binding() call.
     */
    private LanguageStartActivity activity;

    @After
    public void clearConfig() {
        // A null value removes the override, so a later start(null) gets the default config rather
        // than the previous test's JSON.
        FirebaseRemoteConfig.setValueForTest("screen_language_start", null);
    }

    private ActivityLanguageStartBinding binding() {
        return activity.getBinding();
    }

    /**
     * idleFor runs every task due within the given window on the paused main looper, letting a
     * test step across the screen's delays in milliseconds.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps view id of the list row named name, once the list (diffed off the main thread) has it. */
    static void tapRow(RecyclerView list, String name, int id) throws InterruptedException {
        // The cast assumes the list's adapter is a LanguageAdapter.
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        int position = -1;
        // At most 100 passes, each idling the main looper and sleeping 10 ms, so about one second
        // of real time for the background diff to post its list. If the name never appears,
        // position stays -1 and the tap below fails.
        for (int i = 0; i < 100 && position < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int p = 0; p < adapter.getCurrentList().size(); p++) {
                // There is no break, so if several rows share a name the last match wins.
                if (((LanguageListItem) adapter.getCurrentList().get(p)).getName().equals(name)) position = p;
            }
            if (position < 0) Thread.sleep(10);
        }
        // A fixed 1080 by 4000 pixel measure and layout binds holders for the rows that fit;
        // without it findViewHolderForAdapterPosition has nothing to return, and rows below 4000
        // pixels stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Zeroing the shared timestamp makes this click count as a first tap for the tap guard.
        MusicHelper.lastTapTime = 0L;
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Runs whatever the click posted, so callers see its effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start(String screenConfig) {
        // With null, whatever config is in place stays, which after the @After hook is the
        // default.
        if (screenConfig != null) FirebaseRemoteConfig.setValueForTest("screen_language_start", screenConfig);
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
    }

    @Test
    public void regionPickedThenNextSavesLanguageAndRegionAndOpensIntro() throws Exception {
        // The popup is off and the Next delay is 1.0; the checks below bear out that it is in
        // seconds.
        start("{\"trans_popup\":{\"is_use\":false,\"delay_time\":2},\"clicked\":{\"delayTimeShowBtnNext\":1.0}}");
        SharedPreferences counts = activity.getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE);
        // On a fresh install the launch counter goes from 0 to 1 while the screen is created.
        assertEquals(1, counts.getInt("COUNT_APP", 0));
        assertEquals(View.INVISIBLE, binding().ivDone.getVisibility());

        // Tapping the "en" row's touchView opens its region list; the region rows' names join
        // language and region with a slash.
        tapRow(binding().rvLanguage, "en", R.id.touchView);
        tapRow(binding().rvLanguage, "en/United States", R.id.regionContainer);
        // Trace of the 1.0 delay: after 900 ms the Done icon is still invisible, and after 200 ms
        // more, 1100 ms in total, it is visible.
        idle(900);
        assertEquals(View.INVISIBLE, binding().ivDone.getVisibility());
        idle(200);
        assertEquals(View.VISIBLE, binding().ivDone.getVisibility());

        MusicHelper.lastTapTime = 0L;
        binding().ivDone.performClick();
        SharedPreferences data = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        // The language and region are stored apart: "en" and "United States", split from the row
        // name "en/United States".
        assertEquals("en", data.getString("KEY_LANGUAGE", null));
        assertEquals("United States", data.getString("KEY_REGION_NAME", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        // The intro is started and this screen finishes, so back does not lead here again.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void frenchThenDoneLogsTheSaveAndTheIntroShowsFrench() throws Exception {
        // Only the popup switch is set; the Done click below does not wait for the icon to appear.
        start("{\"trans_popup\":{\"is_use\":false}}");
        tapRow(binding().rvLanguage, "fr", R.id.containerView);
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(activity).loggedEvents;
        // The list is cleared after the pick, so index 0 is the event logged by the Done tap.
        events.clear();
        MusicHelper.lastTapTime = 0L;
        binding().ivDone.performClick();
        assertEquals("language_fo_save_click", events.get(0).name);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Building the intro from the started intent shows whether the saved French choice reaches
        // the next screen's strings.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        assertEquals("Suivant", intro.getBinding().nextText.getText().toString());
    }

    @Test
    public void onlineTheShippedConfigShowsTheMainAd() throws Exception {
        // The connectivity flag is static and read by the ad loading, so it is raised before the
        // screen starts.
        NetworkMonitor.isConnected = true;
        start(null);
        // Up to 100 rounds of a 10 ms real sleep plus 50 ms of looper time, stopping as soon as
        // the container gets a child.
        for (int i = 0; i < 100 && binding().frAdMainContainer.getChildCount() == 0; i++) {
            Thread.sleep(10);
            idle(50);
        }
        assertTrue(binding().frAdMainContainer.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void openingARegionListShowsTheChildAndDropDownAds() throws Exception {
        NetworkMonitor.isConnected = true;
        start(null);
        // The static flag is raised again just before the tap that loads the child and drop-down
        // ads.
        NetworkMonitor.isConnected = true;
        tapRow(binding().rvLanguage, "en", R.id.touchView);
        // Only the drop-down container is waited on; the child container is expected to be filled
        // by then.
        for (int i = 0; i < 100 && binding().frAdDropDownContainer.getChildCount() == 0; i++) {
            Thread.sleep(10);
            idle(50);
        }
        assertTrue(binding().frAdChildContainer.getChildAt(0) instanceof NativeAdView);
        assertTrue(binding().frAdDropDownContainer.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void backWithoutChoiceSavesEnglishAndCountsTheLaunch() {
        // Seeding COUNT_APP with 1 makes this a later launch; commit writes synchronously, before
        // the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE)
                .edit().putInt("COUNT_APP", 1).commit();
        activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        // For a later launch the view model's load state is expected to be 2.
        assertEquals(2, activity.getViewModel().getLoadState());

        MusicHelper.lastTapTime = 0L;
        binding().ivBack.performClick();
        SharedPreferences data = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        assertEquals("en", data.getString("KEY_LANGUAGE", null));
        // With no region picked, an empty string is stored rather than no value.
        assertEquals("", data.getString("KEY_REGION_NAME", null));
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enabledTranslatingPopupShowsForItsDelayBeforeNextAppears() throws Exception {
        // Popup on with a delay_time of 2, Next delay of 1.0.
        start("{\"trans_popup\":{\"is_use\":true,\"delay_time\":2},\"clicked\":{\"delayTimeShowBtnNext\":1.0}}");
        tapRow(binding().rvLanguage, "fr", R.id.containerView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TranslatingDialog);
        assertTrue(dialog.isShowing());
        // Trace: the dialog is still showing 1900 ms after the pick and gone by 2100 ms.
        idle(1900);
        assertTrue(dialog.isShowing());
        idle(200);
        assertTrue(!dialog.isShowing());
        // At 2100 ms Done is still invisible and it shows by 3100 ms, so the 1.0 delay runs from
        // the popup closing, not from the tap.
        assertEquals(View.INVISIBLE, binding().ivDone.getVisibility());
        idle(1000);
        assertEquals(View.VISIBLE, binding().ivDone.getVisibility());
    }
}
