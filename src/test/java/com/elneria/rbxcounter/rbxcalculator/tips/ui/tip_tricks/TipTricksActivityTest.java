/*
 * Opens the tips list, taps its second row, and builds the detail screen from the intent that tap
 * started. It checks that the detail shows the title and content at index 1 of the two tip arrays,
 * and that the detail's back arrow then closes it.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.tip_tricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

// The tap guard (app.ui.click) reads Robolectric's clock, so each tap can be moved past its window.
@Config(instrumentedPackages = "app.ui.click")
@RunWith(RobolectricTestRunner.class)
public class TipTricksActivityTest {

    @Test
    public void rowOpensDetailWithItsTitleAndContentThenBackCloses() {
        MusicHelper.lastTapTime = 0L;
        TipTricksActivity list = Robolectric.buildActivity(TipTricksActivity.class).setup().get();
        RecyclerView rows = list.getBinding().rvTipTricks;
        // Lets the RecyclerView lay out and bind its rows, so row 1 has a view holder to click.
        ShadowLooper.idleMainLooper();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TipTricksDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is built from the started intent, so what the tapped row put into that intent
        // decides what the detail shows.
        TipTricksDetailActivity detail = Robolectric.buildActivity(TipTricksDetailActivity.class, next).setup().get();
        assertEquals(list.getResources().getStringArray(R.array.tip_titles)[1],
                detail.getBinding().tvTitle.getText().toString());
        assertEquals(list.getResources().getStringArray(R.array.tip_contents)[1],
                detail.getBinding().tvContent.getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        detail.getBinding().ivBack.performClick();
        // Advancing the clock first keeps the back tap apart from the row tap, and that back tap
        // must finish the detail screen.
        assertTrue(detail.isFinishing());
    }
}
