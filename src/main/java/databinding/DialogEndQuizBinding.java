/*
 * View binding of R.layout.dialog_end_quiz: the root and the two buttons. ConfirmDialog
 * (mode 0) builds it.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.elneria.rbxcounter.rbxcalculator.tips.utils.MovableText;

public final class DialogEndQuizBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MovableText tvNo;
    public final MovableText tvYes;

    public DialogEndQuizBinding(ConstraintLayout rootView, MovableText tvNo, MovableText tvYes) {
        this.rootView = rootView;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
