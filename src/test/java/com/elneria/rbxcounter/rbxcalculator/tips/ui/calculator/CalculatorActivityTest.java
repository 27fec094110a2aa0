/*
 * Converts typed amounts on the calculator screen and checks the result text and which of the
 * result and infinity views is shown. tap advances the clock a second before each click; convert
 * types into etFrom and taps Convert; assertShown requires the result visible with the given text
 * and the infinity view gone.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;

import databinding.ActivityCalculartorBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

// The tap guard (app.ui.click) reads Robolectric's clock, so each tap can be moved past its window.
@Config(instrumentedPackages = "app.ui.click")
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
    private CalculatorActivity activity;
    private ActivityCalculartorBinding binding;

    @Before
    public void setUp() {
        // The tap time is static and would carry over from another test.
        MusicHelper.lastTapTime = 0L;
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        binding = activity.binding();
    }

    private void tap(View view) {
        // A full second clears the guard's window, so repeated converts in one test all register.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    private void convert(String amount) {
        // Text is set directly, so grouped input such as "1,000" reaches the converter as typed.
        binding.etFrom.setText(amount);
        tap(binding.tvConvert);
    }

    private void assertShown(String result) {
        assertEquals(result, binding.tvResult.getText().toString());
        assertEquals(View.VISIBLE, binding.tvResult.getVisibility());
        assertEquals(View.GONE, binding.tvInfinity.getVisibility());
    }

    @Test
    public void convertsTypedAmountsThenBackCloses() {
        convert("10");
        // Worked numbers: 10 gives 2,631.6 and 1,000 gives 263,160, both 263.16 times the amount,
        // grouped with commas and without trailing zeros.
        assertShown("2,631.6");
        convert("1,000");
        assertShown("263,160");
        // Thirteen nines are too large: the result becomes INVISIBLE, not GONE, and the infinity
        // view shows.
        convert("9999999999999");
        assertEquals(View.INVISIBLE, binding.tvResult.getVisibility());
        assertEquals(View.VISIBLE, binding.tvInfinity.getVisibility());
        // Empty input shows "0" instead of an error.
        convert("");
        assertShown("0");
        tap(binding.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void zeroAfterTooLargeShowsZero() {
        // A small input after an oversized one brings the result view back and hides the infinity
        // view.
        convert("9999999999999");
        convert("0");
        assertShown("0");
    }

    @Test
    public void unitTapConvertsTheOtherWay() {
        // Tapping the unit swaps the direction: 10 / 263.16 ≈ 0.0380, shown as 0.038, with the
        // labels now reading Coins then USD.
        tap(binding.clUnit);
        convert("10");
        assertShown("0.038");
        assertEquals("Coins", binding.tvUnit1.getText().toString());
        assertEquals("USD", binding.tvUnit2.getText().toString());
    }
}
