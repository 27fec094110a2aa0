/*
 * View binding of R.layout.dialog_exit_app: the root and the two buttons the exit-app
 * ConfirmDialog uses. ConfirmDialog.inflateBinding builds it.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogExitAppBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvNo;
    public final TextView tvYes;

    public DialogExitAppBinding(ConstraintLayout rootView, TextView tvNo, TextView tvYes) {
        this.rootView = rootView;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
