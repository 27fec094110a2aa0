/*
 * A zero-argument callback bound to a QuizGameActivity, where the mode picks one of three jobs:
 * log a cancel tap, build the list of the four answer views, or log an exit tap and close the
 * quiz. Cancel and exit return the Unit singleton, while mode 1 returns a list, so callers
 * must know which mode they created.
 */
package app.quiz;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import analytics.AnalyticsBundles;
import app.databinding.QuizGameBinding;
import app.functions.Callback;
import kotlin.Unit;
import app.ui.base.BaseActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizGameActivity;

public final class QuizGameClickHandler implements Callback {
    public final int mode;
    public final QuizGameActivity activity;

    public QuizGameClickHandler(QuizGameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Bundle bundle;
        switch (this.mode) {
            case 0: {
                Unit unitValue = Unit.INSTANCE;
                QuizGameActivity activity = this.activity;
                int i = QuizGameActivity.INITIAL_VALUE;
                bundle = AnalyticsBundles.eventBundle("game_cancel_click", "game_cancel_click");
                FirebaseAnalytics.getInstance(activity).logEvent("game_cancel_click", bundle);
                Log.d("EventTracking", "game_cancel_click");
                return unitValue;
            }
            // The views are listed tvQuestion1 to tvQuestion4, so list positions 0 to 3 match
            // those four answer slots in that order.
            case 1: {
                QuizGameActivity activity = this.activity;
                int i = QuizGameActivity.INITIAL_VALUE;
                TextView[] textViewArr = new TextView[]{((QuizGameBinding) activity.getBinding()).tvQuestion1, ((QuizGameBinding) activity.getBinding()).tvQuestion2, ((QuizGameBinding) activity.getBinding()).tvQuestion3, ((QuizGameBinding) activity.getBinding()).tvQuestion4};
                return CollectionsKt.listOf(textViewArr);
            }
        }
        // Any mode other than 0 or 1 lands here as the exit path.
        Unit unitValue = Unit.INSTANCE;
        QuizGameActivity activity = this.activity;
        int i = QuizGameActivity.INITIAL_VALUE;
        bundle = AnalyticsBundles.eventBundle("game_exit_click", "game_exit_click");
        FirebaseAnalytics.getInstance(activity).logEvent("game_exit_click", bundle);
        Log.d("EventTracking", "game_exit_click");
        BaseActivity.quizExited = true;
        // Setting quizFinished makes a later result-screen run of QuizResultLauncher return early.
        // Removing hideFeedbackRunnable drops any pending post, so nothing fires on the finishing
        // activity.
        activity.quizFinished = true;
        ((QuizGameBinding) activity.getBinding()).root.removeCallbacks(activity.hideFeedbackRunnable);
        activity.finish();
        return unitValue;
    }
}
