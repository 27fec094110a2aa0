/*
 * View binding of R.layout.dialog_congratulations: the root and the views CongratulationsDialog
 * uses. CongratulationsDialog.inflateBinding builds it.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Holds the congratulations dialog's views as final fields set only by the constructor.
 */
public final class CongratulationsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final TextView tvCollect;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * tvCollect, tvContent and tvTitle are three TextViews in a row. A reordered call compiles but
     * binds texts to the wrong views, so callers must keep this order.
     */
    public CongratulationsBinding(ConstraintLayout rootView, ImageView ivClose, TextView tvCollect,
            TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCollect = tvCollect;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the root to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
