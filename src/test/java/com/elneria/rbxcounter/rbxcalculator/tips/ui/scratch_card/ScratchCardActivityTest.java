/*
 * Plays the scratch card screen with real touch strokes on its bitmap layer. The prize is fixed
 * first; scratching the whole card then reveals it, hides the layer and opens a dialog. On a
 * losing card, that dialog's try-again deals a fresh covered card. On a winning card, collect adds
 * the prize to the stored string balance and to the total on screen. Each test starts from a
 * balance of "200". One test also builds the screen online and waits for the banner impression
 * event, then checks that a banner view sits in the bottom ad host.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adkit.BannerView;
import app.dialogs.CongratulationsDialog;
import app.dialogs.ScratchInfoDialog;

import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.scratchview.ScratchView;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.ActivityScratchCardBinding;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import network.NetworkMonitor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

// The tap guard (app.ui.click) reads Robolectric's clock, so each tap can be moved past its window.
// The scratch layer is a real bitmap that touch paints, hence native graphics.
@Config(instrumentedPackages = "app.ui.click")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ScratchCardActivityTest {
    private ScratchCardActivity activity;
    private ActivityScratchCardBinding binding;

    @Before
    public void setUp() {
        // Resets the static last-tap time and seeds the stored balance before the screen is built,
        // so the screen reads "200" when it starts.
        MusicHelper.lastTapTime = 0L;
        RuntimeEnvironment.getApplication().getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE)
                .edit().putString("KEY_TOTAL_REWARD", "200").commit();
        activity = Robolectric.buildActivity(ScratchCardActivity.class).setup().get();
        binding = activity.binding();
    }

    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    /**
     * Builds a one-pointer event at the current uptime and hands it straight to the card rather
     * than to the window; recycle returns the event to Android's pool once it has been dispatched.
     */
    private static void touch(ScratchView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Strokes across the whole card, row after row, then lets the reveal and its dialog come. */
    private Dialog scratchAll() {
        ScratchView card = binding.scratchView;
        // Strokes need a laid-out card; at zero size the loop below would scratch nothing.
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        // Rows are 30 px apart and the loop runs past the bottom edge. For a 100 px card it
        // strokes at y = 0, 30, 60, 90 and 120, so the last band is covered too.
        for (int y = 0; y <= card.getHeight() + 30; y += 30) {
            touch(card, MotionEvent.ACTION_DOWN, 0, y);
            touch(card, MotionEvent.ACTION_MOVE, card.getWidth(), y);
            touch(card, MotionEvent.ACTION_UP, card.getWidth(), y);
        }
        // Two seconds of looper time let the reveal run and its dialog come up.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(activity.getCardRevealed());
        assertEquals(View.GONE, card.getVisibility());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void losingCardShowsBestLuckThenTryAgainDealsANewCard() {
        // A prize of 0 makes this a losing card.
        activity.setPrize(0);
        Dialog dialog = scratchAll();
        assertTrue(dialog instanceof ScratchInfoDialog);
        assertTrue(dialog.isShowing());
        // Try again dismisses the dialog and resets the card to covered and visible.
        tap(dialog.findViewById(R.id.tvTryAgain));
        assertFalse(dialog.isShowing());
        assertFalse(activity.getCardRevealed());
        assertEquals(View.VISIBLE, binding.scratchView.getVisibility());
    }

    @Test
    public void winningCardRevealsWhenFullyScratchedAndCollectAddsThePrize() {
        activity.setPrize(50);
        Dialog dialog = scratchAll();
        assertTrue(dialog instanceof CongratulationsDialog);
        // The dialog text is the you_won_d_rbx format filled with the 50 set above.
        assertEquals(activity.getString(R.string.you_won_d_rbx, 50),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        tap(dialog.findViewById(R.id.tvCollect));
        // The 200 seeded in setUp plus the 50 prize gives "250", both stored and shown on screen.
        assertEquals("250", activity.getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE)
                .getString("KEY_TOTAL_REWARD", null));
        assertEquals("250", binding.tvTotal.getText().toString());
    }

    @Test
    public void onlineTheShippedConfigShowsTheBottomBanner() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Online as the app sees it once its network flow has answered (setUp's screen let it run).
        NetworkMonitor.isConnected = true;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // Clears the events logged by setUp's screen, so only this screen's impression can end the
        // wait below.
        analytics.loggedEvents.clear();
        // A fresh screen is built so that it sets up its ads with the connection already marked as
        // up.
        binding = Robolectric.buildActivity(ScratchCardActivity.class).setup().get().binding();
        // Polls up to 100 times. Each pass is a 10 ms real sleep for work off the main thread plus
        // 50 ms of looper time, and polling stops as soon as the impression event is logged.
        for (int i = 0; i < 100 && analytics.loggedEvents.stream().noneMatch(e -> e.name.equals("banner_all_impression")); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(analytics.loggedEvents.stream().anyMatch(e -> e.name.equals("banner_all_impression")));
        // The ad host is found by its tag inside the bottom frame; its second child must be the
        // banner.
        ViewGroup host = binding.flAdsBottom.findViewWithTag("INV_TAG_AD_HOST");
        assertTrue(host.getChildAt(1) instanceof BannerView);
    }

    @Test
    public void backExits() {
        tap(binding.ivBack);
        assertTrue(activity.isFinishing());
    }
}
