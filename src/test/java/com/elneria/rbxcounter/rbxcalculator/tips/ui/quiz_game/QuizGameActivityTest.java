/*
 * Walks a five-question quiz on the main looper's paused clock. An answer locks the options, and
 * the quiz moves on by 1200 ms later. Next does not leave an unanswered question, and going back
 * shows an answered one still locked. After the last answer the quiz closes and starts the result
 * screen with the score and the right-answer count. The test builds that screen from the intent
 * and checks that collecting adds the score to the stored string balance and shows a success
 * dialog. A second test covers the back confirmation dialog, reached from both the system back and
 * the back arrow.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.databinding.QuizGameBinding;
import app.databinding.ResultBinding;
import app.dialogs.ConfirmDialog;
import app.dialogs.UpdateSuccessDialog;

import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;

import databinding.DialogEndQuizBinding;
import databinding.UpdateSuccessBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

// The tap guard (app.ui.click) reads Robolectric's clock, so each tap can be moved past its window.
@Config(instrumentedPackages = "app.ui.click")
@RunWith(RobolectricTestRunner.class)
public class QuizGameActivityTest {
    private QuizGameActivity activity;
    private QuizGameBinding binding;

    @Before
    public void setUp() {
        // Resets the static last-tap time before the screen is built, so no earlier tap counts
        // against this test's first one.
        MusicHelper.lastTapTime = 0L;
        activity = Robolectric.buildActivity(QuizGameActivity.class).setup().get();
        binding = activity.getBinding();
    }

    /**
     * Advances the paused main looper by ms and runs every task that falls due, which is how the
     * quiz's delayed moves to the next question happen here.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Every tap first lets 600 ms pass. A tap therefore also runs any delayed quiz step due in
     * that time, and the timings below count that in.
     */
    private static void tap(View view) {
        idle(600);
        view.performClick();
    }

    /**
     * Checks that the "n/5" counter and the question text both show the expected question.
     */
    private void assertAt(String count, String question) {
        assertEquals(count, binding.tvQuestionCount.getText().toString());
        assertEquals(question, binding.tvQuestion.getText().toString());
    }

    @Test
    public void roundThroughViewsThenResultAndCollect() {
        assertAt("1/5", "How many minutes are in one hour?");
        assertEquals("60", binding.tvQuestion2.getText().toString());
        tap(binding.tvQuestion2); // right
        tap(binding.tvQuestion1); // ignored: already answered
        assertFalse(binding.tvQuestion1.isEnabled());
        // retryCount is 10 after the right answer and still 10 after the wrong one below, so
        // answering does not change it.
        assertEquals(10, activity.retryCount);
        // Together with the 600 ms the previous tap already idled, this makes 1200 ms after the
        // answer, by which time question 2 is up with its options enabled again.
        idle(600);
        assertAt("2/5", "Which colour do you get by mixing blue and yellow?");
        assertTrue(binding.tvQuestion1.isEnabled());
        tap(binding.tvQuestion3); // wrong
        assertEquals(10, activity.retryCount);
        idle(1200);
        assertAt("3/5", "How many sides does a triangle have?");
        // Next on a question with no answer leaves the screen where it is.
        tap(binding.ivNext); // not answered: stays
        assertAt("3/5", "How many sides does a triangle have?");
        tap(binding.ivPrevious);
        assertAt("2/5", "Which colour do you get by mixing blue and yellow?");
        // Going back to an answered question keeps its options disabled, so it cannot be answered
        // twice.
        assertFalse(binding.tvQuestion1.isEnabled());
        tap(binding.ivNext);
        assertAt("3/5", "How many sides does a triangle have?");
        // Questions 3, 4 and 5 are answered in turn; each 1200 ms idle brings up the next one.
        tap(binding.tvQuestion4);
        idle(1200);
        tap(binding.tvQuestion1);
        idle(1200);
        assertAt("5/5", "What is 7 times 8?");
        tap(binding.tvQuestion2);
        idle(1200);
        // 1200 ms after the fifth answer, the quiz screen closes itself.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizResultActivity.class.getName(), next.getComponent().getClassName());
        // Four right answers at 10 points each give 40; the wrong answer to question 2 adds
        // nothing and is not among the 4 counted.
        assertEquals(40, next.getIntExtra("KEY_TOTAL_SCORE", 0));
        assertEquals(4, next.getIntExtra("KEY_TOTAL_QUESTION", 0));

        // The balance is stored as a string; seeding "150" makes the collected 40 show up as
        // "190".
        activity.getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE).edit()
                .putString("KEY_TOTAL_REWARD", "150").commit();
        // Builds the result screen from the intent the quiz started, so it reads the same score
        // extras.
        QuizResultActivity result = Robolectric.buildActivity(QuizResultActivity.class, next).setup().get();
        ResultBinding resultBinding = result.getBinding();
        assertEquals("40", resultBinding.tvScore.getText().toString());
        tap(resultBinding.tvCollect);
        assertEquals("190", result.getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE)
                .getString("KEY_TOTAL_REWARD", null));
        UpdateSuccessDialog dialog = (UpdateSuccessDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You won 40 RBX", ((UpdateSuccessBinding) dialog.binding).tvContent.getText().toString());
        // Collect in the dialog closes the dialog and the result screen together.
        tap(((UpdateSuccessBinding) dialog.binding).tvCollect);
        assertFalse(dialog.isShowing());
        assertTrue(result.isFinishing());
    }

    @Test
    public void backAsksThenNoStaysAndYesCloses() {
        // The system back goes through the dispatcher and, like the back arrow later, asks for
        // confirmation instead of closing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((DialogEndQuizBinding) dialog.binding).tvNo.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        tap(binding.ivBack);
        dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        ((DialogEndQuizBinding) dialog.binding).tvYes.performClick();
        assertTrue(activity.isFinishing());
    }
}
