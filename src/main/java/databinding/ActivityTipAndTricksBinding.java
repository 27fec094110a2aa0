/*
 * View binding of R.layout.activity_tip_and_tricks: the root and the views the tips screen uses.
 * app.tips.ui.TipTricksBindingInflater builds it.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain holder of the tips screen's views. It finds nothing itself and relies on its builder to
 * pass the right ones.
 */
public final class ActivityTipAndTricksBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout frAdContainer;
    public final ImageView ivBack;
    public final RecyclerView rvTipTricks;

    /**
     * Every parameter has a distinct type, so a misordered call fails to compile rather than
     * binding the wrong view.
     */
    public ActivityTipAndTricksBinding(ConstraintLayout rootView, FrameLayout frAdContainer, ImageView ivBack,
            RecyclerView rvTipTricks) {
        this.rootView = rootView;
        this.frAdContainer = frAdContainer;
        this.ivBack = ivBack;
        this.rvTipTricks = rvTipTricks;
    }

    /**
     * Narrows the root to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
