/*
 * View binding of R.layout.activity_scratch_card: the root and the views the scratch card screen
 * uses. app.scratchcard.ui.ScratchCardBindingInflater builds it.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.scratchview.ScratchView;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.MovableText;

/**
 * Holds the scratch card screen's views as final fields, set once by the constructor. The binding
 * inflates and looks up nothing itself.
 */
public final class ActivityScratchCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout flAdsBottom;
    public final ImageView ivBack;
    public final ConstraintLayout llScore;
    public final LinearLayout llUnit;
    public final ScratchView scratchView;
    public final TextView tvLucky;
    public final TextView tvScore;
    /**
     * Typed as MovableText rather than TextView, so this view is selected from construction and
     * can scroll as a marquee when the layout enables it.
     */
    public final MovableText tvTotal;

    /**
     * Copies each argument into its field unchanged. rootView and llScore are both
     * ConstraintLayouts, and tvLucky and tvScore are both TextViews. Swapping either pair still
     * compiles but binds the wrong view, so callers must keep this order.
     */
    public ActivityScratchCardBinding(ConstraintLayout rootView, FrameLayout flAdsBottom, ImageView ivBack,
            ConstraintLayout llScore, LinearLayout llUnit, ScratchView scratchView, TextView tvLucky,
            TextView tvScore, MovableText tvTotal) {
        this.rootView = rootView;
        this.flAdsBottom = flAdsBottom;
        this.ivBack = ivBack;
        this.llScore = llScore;
        this.llUnit = llUnit;
        this.scratchView = scratchView;
        this.tvLucky = tvLucky;
        this.tvScore = tvScore;
        this.tvTotal = tvTotal;
    }

    /**
     * Returns the root ConstraintLayout itself, narrowing ViewBinding's View type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
