/*
 * A click handler for the quiz's navigation controls, where the mode chooses the action. Mode 0
 * logs a back tap and opens the exit dialog, mode 1 steps to the previous question, and any other
 * mode steps forward. Every action works on the QuizGameActivity's public state and returns the
 * Unit singleton, ignoring the clicked view.
 */
package app.quiz;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import analytics.AnalyticsBundles;
import app.databinding.QuizGameBinding;
import app.functions.OneArgFunction;
import kotlin.Unit;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizGameActivity;

public final class QuizNavClickListener implements OneArgFunction {
    public final int mode;
    public final QuizGameActivity activity;

    public QuizNavClickListener(QuizGameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle;
        switch (this.mode) {
            case 0: {
                View view = (View) obj;
                Unit unitValue = Unit.INSTANCE;
                QuizGameActivity activity = this.activity;
                int i = QuizGameActivity.INITIAL_VALUE;
                bundle = AnalyticsBundles.eventBundle("game_back_click", "game_back_click");
                FirebaseAnalytics.getInstance(activity).logEvent("game_back_click", bundle);
                Log.d("EventTracking", "game_back_click");
                activity.showExitDialog();
                return unitValue;
            }
            case 1: {
                View view = (View) obj;
                Unit unitValue2 = Unit.INSTANCE;
                QuizGameActivity activity2 = this.activity;
                // This guard keeps currentIndex at 0 or above, so a tap on the first question does
                // nothing.
                if (activity2.currentIndex > 0) {
                    activity2.currentIndex--;
                    activity2.showQuestion();
                }
                return unitValue2;
            }
        }
        View view = (View) obj;
        Unit unitValue3 = Unit.INSTANCE;
        QuizGameActivity activity3 = this.activity;
        // Moving forward needs the current question answered and a later question present; with 10
        // questions, index 9 stays put.
        if (!activity3.currentAnswerCorrect || activity3.currentIndex >= activity3.questions.size() - 1) {
            return unitValue3;
        }
        // The answered flag means a delayed hideFeedbackRunnable may still be pending; cancelling
        // it and clearing the flag keeps it from running after this manual step.
        if (activity3.answered) {
            ((QuizGameBinding) activity3.getBinding()).root.removeCallbacks(activity3.hideFeedbackRunnable);
            activity3.answered = false;
        }
        activity3.nextQuestion();
        return unitValue3;
    }
}
