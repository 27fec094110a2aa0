/*
 * View binding of R.layout.dialog_update_successfully: the root, the collect button and the
 * content text. UpdateSuccessDialog builds it.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class UpdateSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvCollect;
    public final TextView tvContent;

    public UpdateSuccessBinding(ConstraintLayout rootView, TextView tvCollect, TextView tvContent) {
        this.rootView = rootView;
        this.tvCollect = tvCollect;
        this.tvContent = tvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
