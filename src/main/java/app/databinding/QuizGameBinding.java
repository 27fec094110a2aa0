/*
 * View binding of R.layout.activity_quiz_game: the root and the views the quiz reads.
 * QuizGameBindingInflater builds it; tvQuestion1-4 are the four answer views.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elneria.rbxcounter.rbxcalculator.tips.utils.MovableText;

/**
 * Each field is set once by the constructor and never reassigned, so a screen holding this binding
 * sees the same view objects for its whole life.
 */
public final class QuizGameBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A FrameLayout, the container type ViewBinder.loadBanner fills with the bottom banner.
     */
    public final FrameLayout flAdsBottom;
    public final ImageView ivBack;
    public final ImageView ivNext;
    public final ImageView ivPrevious;
    public final ProgressBar pbGame;
    public final TextView tvQuestion;
    public final TextView tvQuestion1;
    public final TextView tvQuestion2;
    public final TextView tvQuestion3;
    public final TextView tvQuestion4;
    public final MovableText tvQuestionCount;

    /**
     * Parameters bind to fields by position, and tvQuestion plus the four answer views are all
     * TextView, so swapping two of them compiles but shows text in the wrong place.
     */
    public QuizGameBinding(ConstraintLayout root, FrameLayout flAdsBottom, ImageView ivBack, ImageView ivNext,
            ImageView ivPrevious, ProgressBar pbGame, TextView tvQuestion, TextView tvQuestion1,
            TextView tvQuestion2, TextView tvQuestion3, TextView tvQuestion4, MovableText tvQuestionCount) {
        this.root = root;
        this.flAdsBottom = flAdsBottom;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.pbGame = pbGame;
        this.tvQuestion = tvQuestion;
        this.tvQuestion1 = tvQuestion1;
        this.tvQuestion2 = tvQuestion2;
        this.tvQuestion3 = tvQuestion3;
        this.tvQuestion4 = tvQuestion4;
        this.tvQuestionCount = tvQuestionCount;
    }

    /**
     * Returns the ConstraintLayout itself rather than a plain View; BaseActivity passes this root
     * to setContentView, so it fills the whole screen.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
