/*
 * A deferred Runnable that acts on a QuizGameActivity through its public fields, either stepping
 * the quiz forward or handing its counters to QuizResultActivity. The activity owns all the state;
 * this object holds only the activity and a fixed mode.
 */
package app.quiz;

import android.content.Intent;
import android.os.Bundle;

import app.ui.base.BaseActivity;

import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizGameActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizResultActivity;

public final class QuizResultLauncher implements Runnable {
    public final int mode;
    public final QuizGameActivity activity;

    public QuizResultLauncher(QuizGameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Mode 0 moves on to the next question; any other mode opens the result screen.
        switch (this.mode) {
            case 0: {
                QuizGameActivity activity = this.activity;
                activity.answered = false;
                activity.nextQuestion();
                break;
            }
            default: {
                QuizGameActivity activity = this.activity;
                // Stop here if the exit path already set quizFinished or the activity is going
                // away, so a delayed run cannot open the result screen twice or from a dead
                // activity.
                if (activity.quizFinished || activity.isFinishing() || activity.isDestroyed()) break;
                Bundle bundle = new Bundle();
                // The score sent is retryCount, which grows by questionsPerRound per correct
                // answer in QuizAnswerClickListener. The question total is nextIndex, which counts
                // correct answers.
                bundle.putInt("KEY_TOTAL_SCORE", activity.retryCount);
                bundle.putInt("KEY_TOTAL_QUESTION", activity.nextIndex);
                // This is the same static flag the quiz exit handler sets before leaving.
                BaseActivity.quizExited = true;
                Intent intent = new Intent(activity, QuizResultActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                activity.finish();
                activity.finish();
                break;
            }
        }
    }
}
