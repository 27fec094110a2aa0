/*
 * Drives the meme list screen under Robolectric. A share tap on a row must start a system chooser
 * that wraps a plain send of that row's title and content, and the back arrow must then close the
 * screen. If no activity can take the chooser, the screen must instead show its own toast view
 * with the share-failed text. Each test gets a freshly set-up activity whose main looper has
 * already run, so the list rows exist before tapShare looks them up.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;

import databinding.ItemMemeBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

// The tap guard (app.ui.click) reads Robolectric's clock, so the back tap can be moved past its window.
@Config(instrumentedPackages = "app.ui.click")
@RunWith(RobolectricTestRunner.class)
public class MemeActivityTest {
    private MemeActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MemeActivity.class).setup().get();
        // Runs pending main-looper work so the RecyclerView lays out and binds its rows;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the share icon of the given adapter row through that row's view binding, as a user
     * tap would.
     */
    private void tapShare(int row) {
        memelist.MemeViewHolder holder = (memelist.MemeViewHolder)
                activity.getBinding().rvMeme.findViewHolderForAdapterPosition(row);
        ((ItemMemeBinding) holder.binding).ivShare.performClick();
    }

    @Test
    public void shareStartsChooserWithTitleAndContentThenBackCloses() {
        tapShare(0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a blank line, then the content, both taken from the same
        // index of the two string arrays.
        assertEquals(activity.getResources().getStringArray(R.array.meme_titles)[0] + "\n\n"
                + activity.getResources().getStringArray(R.array.meme_contents)[0],
                send.getStringExtra(Intent.EXTRA_TEXT));

        // Clears the static last-tap time and moves the clock on a second, so the share tap just
        // made does not hold back the back tap.
        MusicHelper.lastTapTime = 0L;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.getBinding().ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedShareShowsErrorToast() {
        // No activity can take the chooser, so starting it throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapShare(0);
        // The toast carries a custom view, so its text is read from tvToastMessage rather than
        // from the toast itself.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tvToastMessage);
        assertEquals(activity.getString(R.string.failed_to_share_meme_try_again), message.getText().toString());
    }
}
