/*
 * View binding of R.layout.dialog_feed_back, built by FeedbackDialog: the root, save, the
 * feedback and subject fields, and the close icon.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the feedback dialog's views as final fields assigned once by the constructor.
 */
public final class DialogFeedBackBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Unlike the private root of the other bindings here, this field is public. Reading it gives
     * the same object as getRoot.
     */
    public final ConstraintLayout rootView;
    public final TextView btnSave;
    public final EditText etEnterYourFeedback;
    public final EditText etSubject;
    public final ImageView icDismiss;

    /**
     * Both fields are EditTexts, with the feedback field before the subject. Swapping them
     * compiles but reads subject and feedback from the wrong fields.
     */
    public DialogFeedBackBinding(ConstraintLayout rootView, TextView btnSave, EditText etEnterYourFeedback,
            EditText etSubject, ImageView icDismiss) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etEnterYourFeedback = etEnterYourFeedback;
        this.etSubject = etSubject;
        this.icDismiss = icDismiss;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
