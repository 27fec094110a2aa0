/*
 * View binding of the progress dialogs' layouts: dialog_translating (variant 0, TranslatingDialog),
 * loading_dialog (2, LoadingDialog) and loading_dialog_no_text (3, LoadingNoTextDialog). Only the
 * root is kept.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TranslatingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public TranslatingBinding(ConstraintLayout rootView, int variant) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
