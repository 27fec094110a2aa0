/*
 * Spins the reward wheel on Robolectric's clock and reads the prize from where the wheel stops.
 * The number under the needle is worked out from the wheel image's final rotation and must match
 * the won-dialog text. Collecting adds that number to the stored string balance, updates the
 * total, and hands the new total to the prize screen, which the test builds from that intent.
 * Closing the dialog instead keeps the balance, and a real window touch on Spin Now starts another
 * spin. A tap made while a spin runs starts nothing.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivitySpinWheelBinding;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import static org.robolectric.Shadows.shadowOf;

// The tap guard (app.ui.click) reads Robolectric's clock, so each tap can be moved past its window.
@Config(instrumentedPackages = "app.ui.click")
@RunWith(RobolectricTestRunner.class)
public class SpinWheelActivityTest {
    private SpinWheelActivity activity;
    private ActivitySpinWheelBinding binding;

    @Before
    public void setUp() {
        // Resets the static last-tap time and seeds "200" as the balance before the screen is
        // built.
        MusicHelper.lastTapTime = 0L;
        RuntimeEnvironment.getApplication().getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE)
                .edit().putString("KEY_TOTAL_REWARD", "200").commit();
        activity = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();
        binding = activity.getBinding();
    }

    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Spins, lets the wheel stop and the result dialog come up; returns the number under the needle. */
    private int spin() {
        // Guards the 200 that each credit below is added to.
        assertEquals("200", binding.tvTotal.getText().toString());
        tap(binding.tvSpinNow);
        // The loading dialog is up as soon as the spin is asked for; six seconds of looper time
        // cover it closing, the turn and the result dialog.
        assertTrue(activity.getLoadingDialog().isShowing());
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(activity.getLoadingDialog().isShowing());
        // The needle is at the top; slice i is centred i * 36 degrees clockwise from it.
        float turned = ((18 - binding.imgWheelBg.getRotation()) % 360 + 360) % 360;
        // The displayed numbers are indexed by slice, ten in all.
        return binding.numberView.getDisplayedNumbers().get((int) (turned / 36) % 10);
    }

    @Test
    public void spinThenCollectCreditsTheNumberUnderTheNeedle() {
        int prize = spin();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.you_won_d_rbx, prize),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        // Collect credits the prize, finishes the wheel screen and starts the prize screen.
        tap(dialog.findViewById(R.id.tvCollect));
        assertEquals(String.valueOf(200 + prize), activity.getSharedPreferences("RBXExchange_SharePreference",
                Context.MODE_PRIVATE).getString("KEY_TOTAL_REWARD", null));
        assertEquals(String.valueOf(200 + prize), binding.tvTotal.getText().toString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrizeActivity.class.getName(), next.getComponent().getClassName());
        // The prize screen gets the new balance, 200 plus the prize, not the prize alone.
        assertEquals(200 + prize, next.getIntExtra("amount", 0));
        assertTrue(activity.isFinishing());

        // Built from the started intent, the prize screen shows that amount in tvAmount.
        PrizeActivity prizeActivity = Robolectric.buildActivity(PrizeActivity.class, next).setup().get();
        assertEquals(String.valueOf(200 + prize),
                ((TextView) prizeActivity.findViewById(R.id.tvAmount)).getText().toString());
    }

    @Test
    public void closingTheResultKeepsTheBalanceAndATouchOnSpinNowSpinsAgain() {
        spin();
        // Closing the result dialog leaves the overlay up and the balance untouched.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivClose));
        assertEquals(View.VISIBLE, binding.overlayView.getVisibility());
        assertEquals("200", activity.getSharedPreferences("RBXExchange_SharePreference",
                Context.MODE_PRIVATE).getString("KEY_TOTAL_REWARD", null));

        // A real touch goes through the window, under whatever covers the button.
        ShadowLooper.idleMainLooper();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        int[] at = new int[2];
        // getLocationInWindow gives the button's top-left corner in window coordinates; adding
        // half its width and height aims at its centre.
        binding.tvSpinNow.getLocationInWindow(at);
        float x = at[0] + binding.tvSpinNow.getWidth() / 2f, y = at[1] + binding.tvSpinNow.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        // Down and up at the same spot go to the decor view, so the view tree decides which view
        // gets the touch.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // The loading dialog showing again proves that the touch started a new spin.
        assertTrue(activity.getLoadingDialog().isShowing());
    }

    @Test
    public void aTapWhileTheWheelTurnsStartsNoSecondSpin() {
        tap(binding.tvSpinNow);
        // Two seconds in, the loading dialog has closed, while spin() allows six seconds for the
        // whole spin to end.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(activity.getLoadingDialog().isShowing());
        tap(binding.tvSpinNow);
        // The second tap must not open the loading dialog again.
        assertFalse(activity.getLoadingDialog().isShowing());
    }

    @Test
    public void backExits() {
        tap(binding.ivBack);
        assertTrue(activity.isFinishing());
    }
}
