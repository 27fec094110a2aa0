/*
 * View binding of R.layout.dialog_best_luck: the root and its try-again text. ScratchInfoDialog
 * .inflateBinding builds it.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class DialogBestLuckBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvTryAgain;

    public DialogBestLuckBinding(ConstraintLayout rootView, TextView tvTryAgain) {
        this.rootView = rootView;
        this.tvTryAgain = tvTryAgain;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
