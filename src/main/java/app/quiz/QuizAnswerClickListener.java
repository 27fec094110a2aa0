/*
 * Handles a tap on one answer slot. It logs the tap, records the choice on the current Question,
 * locks and colours the answer views, updates the score, then schedules hideFeedbackRunnable. The
 * fixed answerIndex serves both as the Question's selectedIndex and as a position in the
 * activity's answer-view list, so that list must follow the question's answer order.
 */
package app.quiz;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.collections.CollectionUtils;
import app.databinding.QuizGameBinding;
import app.dialogs.BundleEntryMapper;
import app.functions.OneArgFunction;
import app.quiz.model.Question;
import kotlin.Unit;
import app.result.ValuePair;
import app.bundle.BundleUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizGameActivity;

import java.util.Iterator;
import java.util.Set;

public final class QuizAnswerClickListener implements OneArgFunction {
    public final QuizGameActivity activity;
    public final int answerIndex;

    public QuizAnswerClickListener(QuizGameActivity activity, int answerIndex) {
        this.activity = activity;
        this.answerIndex = answerIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        QuizGameActivity activity = this.activity;
        // currentAnswerCorrect is set on every answer, right or wrong, so it works as an
        // answered-already guard: a second tap on the same question does nothing.
        if (activity.currentAnswerCorrect) {
            return Unit.INSTANCE;
        }
        ValuePair[] pairs = new ValuePair[1];
        // The logged value is the 1-based question position, not the chosen answer; for example,
        // currentIndex 2 gives "3".
        String answerNumber = String.valueOf(activity.currentIndex + 1);
        pairs[0] = new ValuePair("answer_name", answerNumber);
        Bundle bundleFromPairs = BundleUtils.bundleOf(pairs);
        FirebaseAnalytics.getInstance(activity).logEvent("game_answer_click", bundleFromPairs);
        Set<String> keySet = bundleFromPairs.keySet();
        Log.d("EventTracking", "game_answer_click -> " + CollectionUtils.joinToString(keySet, null, null, null, new BundleEntryMapper(3, bundleFromPairs), 31));
        QuizResultLauncher hideFeedback = activity.hideFeedbackRunnable;
        Question currentQuestion = (Question) activity.questions.get(activity.currentIndex);
        int selectedIndex = this.answerIndex;
        currentQuestion.selectedIndex = selectedIndex;
        int correct = currentQuestion.correctIndex;
        currentQuestion.answered = true;
        activity.currentAnswerCorrect = true;
        // Disabling every answer view also blocks further taps at the view level until the views
        // are enabled again.
        Iterator iterator = activity.getAnswerViews().iterator();
        while (iterator.hasNext()) {
            ((TextView) iterator.next()).setEnabled(false);
        }
        if (selectedIndex == correct) {
            ((TextView) activity.getAnswerViews().get(selectedIndex)).setBackgroundResource(R.drawable.bg_true);
            // A correct answer adds questionsPerRound to retryCount and bumps nextIndex; with
            // questionsPerRound 10, three correct answers give 30 and 3.
            activity.retryCount += activity.questionsPerRound;
            activity.nextIndex++;
            if (activity.soundEnabled) {
                activity.playSound(R.raw.correct);
            }
        } else {
            ((TextView) activity.getAnswerViews().get(selectedIndex)).setBackgroundResource(R.drawable.bg_false);
            ((TextView) activity.getAnswerViews().get(correct)).setBackgroundResource(R.drawable.bg_true);
            if (activity.soundEnabled) {
                activity.playSound(R.raw.error);
            }
        }
        activity.updateNavigationButtons();
        // Removing before posting leaves at most one pending hideFeedbackRunnable on the root
        // view, run 1000 ms after this tap.
        activity.answered = true;
        ((QuizGameBinding) activity.getBinding()).root.removeCallbacks(hideFeedback);
        ((QuizGameBinding) activity.getBinding()).root.postDelayed(hideFeedback, 1000L);
        return Unit.INSTANCE;
    }
}
