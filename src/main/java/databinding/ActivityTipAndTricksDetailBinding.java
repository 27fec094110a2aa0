/*
 * View binding of R.layout.activity_tip_and_tricks_detail: the root and the views the tip detail
 * screen uses. app.tips.ui.TipTricksDetailBindingInflater builds it.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the tip detail screen's views as final fields set only by the constructor.
 */
public final class ActivityTipAndTricksDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout frAdContainer;
    public final ImageView ivBack;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * tvContent comes before tvTitle, and both are TextViews. A caller that passes the title first
     * still compiles, but each text then lands in the other's view.
     */
    public ActivityTipAndTricksDetailBinding(ConstraintLayout rootView, FrameLayout frAdContainer, ImageView ivBack,
            TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.frAdContainer = frAdContainer;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root ConstraintLayout itself.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
