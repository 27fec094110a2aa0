/*
 * View binding of R.layout.activity_result: the root and the views the result screen reads.
 * ResultBindingInflater builds it.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A FrameLayout, the kind of container ViewBinder.loadBanner puts a banner into.
     */
    public final FrameLayout frAdContainer;
    public final ImageView ivHome;
    public final TextView tvCollect;
    public final TextView tvQuestionCount;
    public final TextView tvScore;

    /**
     * Arguments map to fields by position; tvCollect, tvQuestionCount and tvScore are all
     * TextView, so a swapped pair compiles and silently mislabels the screen.
     */
    public ResultBinding(ConstraintLayout root, FrameLayout frAdContainer, ImageView ivHome, TextView tvCollect,
            TextView tvQuestionCount, TextView tvScore) {
        this.root = root;
        this.frAdContainer = frAdContainer;
        this.ivHome = ivHome;
        this.tvCollect = tvCollect;
        this.tvQuestionCount = tvQuestionCount;
        this.tvScore = tvScore;
    }

    /**
     * The ConstraintLayout root is what BaseActivity hands to setContentView, filling the whole
     * screen.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
