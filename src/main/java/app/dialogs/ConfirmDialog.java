/*
 * Yes/no dialog with two fixed layouts chosen by mode. The QuizGameActivity constructor gives mode
 * 0, the end-quiz layout, with two caller handlers. The BaseActivity constructor gives mode 1, the
 * exit-app layout, with its own onNo. setupListeners() and inflateBinding() both switch on mode,
 * so the binding type cast in one must match the layout built in the other. Clicks go through
 * DialogButtonListener in mode 0 and ConfirmButtonListener otherwise, and both dismiss before
 * invoking a callback.
 */
package app.dialogs;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity;
import app.ui.base.BaseBindingDialog;


import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizGameActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.MovableText;

import databinding.DialogEndQuizBinding;
import databinding.DialogExitAppBinding;

import app.functions.Callback;

import app.quiz.QuizGameClickHandler;

import app.scratchcard.data.ViewBinder;

public final class ConfirmDialog extends BaseBindingDialog {
    /**
     * Public constant equal to the end-quiz mode; no code in this class reads it.
     */
    public static final int DEFAULT_MODE = 0;
    // 0: end-quiz layout, 1: exit-app layout.
    public final int mode;
    /**
     * Run by the button listeners after dismiss(). In mode 0 both must be QuizGameClickHandler
     * instances, because DialogButtonListener casts them.
     */
    public final Callback onYes;
    public final Callback onNo;

    public ConfirmDialog(BaseActivity context, Callback onYes) {
        super(context, R.style.full_screen_dialog);
        this.mode = 1;
        // The exit-app variant builds its onNo from b_2(3) instead of taking one from the caller.
        Callback onNo = new actions.TaggedFactory(3);
        this.onYes = onYes;
        this.onNo = onNo;
    }

    public ConfirmDialog(QuizGameActivity context, QuizGameClickHandler onYes, QuizGameClickHandler onNo) {
        super(context, R.style.full_screen_dialog);
        this.mode = 0;
        this.onYes = onYes;
        this.onNo = onNo;
    }

    @Override // app.ui.base.BaseBindingDialog
    public void setupListeners() {
        // Any mode other than 0 takes the exit-app path, matching inflateBinding()'s default
        // branch.
        switch (this.mode) {
            case 0:
                ((DialogEndQuizBinding) getBinding()).tvYes.setOnClickListener(new DialogButtonListener(this, 0));
                ((DialogEndQuizBinding) getBinding()).tvNo.setOnClickListener(new DialogButtonListener(this, 1));
                return;
            default:
                ((DialogExitAppBinding) getBinding()).tvYes.setOnClickListener(new ConfirmButtonListener(this, 0));
                ((DialogExitAppBinding) getBinding()).tvNo.setOnClickListener(new ConfirmButtonListener(this, 1));
                return;
        }
    }

    @Override // app.ui.base.BaseBindingDialog
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Both branches check tv_content, tv_no, tv_title and tv_yes in that order and keep only
        // tv_no and tv_yes in the binding. missingId tracks the first absent view for the error
        // message.
        switch (this.mode) {
            case 0: {
                View inflate = layoutInflater.inflate(R.layout.dialog_end_quiz, null, false);
                int missingId = R.id.tv_content;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_content)) != null) {
                    missingId = R.id.tv_no;
                    // The end-quiz layout's buttons are MovableText, while the exit-app layout's
                    // are plain TextView.
                    MovableText tvNo = (MovableText) ViewBindings.findChildViewById(inflate, R.id.tv_no);
                    if (tvNo != null) {
                        missingId = R.id.tv_title;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                            missingId = R.id.tv_yes;
                            MovableText tvYes = (MovableText) ViewBindings.findChildViewById(inflate, R.id.tv_yes);
                            if (tvYes != null) {
                                return new DialogEndQuizBinding((ConstraintLayout) inflate, tvNo, tvYes);
                            }
                        }
                    }
                }
                // A missing view reports its resource name through l_2.l and returns null, leaving
                // no binding.
                com.google.firebase.messaging.l_2.l("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            }
            default: {
                View inflate = layoutInflater.inflate(R.layout.dialog_exit_app, null, false);
                int missingId = R.id.tv_content;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_content)) != null) {
                    missingId = R.id.tv_no;
                    TextView tvNo = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_no);
                    if (tvNo != null) {
                        missingId = R.id.tv_title;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                            missingId = R.id.tv_yes;
                            TextView tvYes = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_yes);
                            if (tvYes != null) {
                                return new DialogExitAppBinding((ConstraintLayout) inflate, tvNo, tvYes);
                            }
                        }
                    }
                }
                com.google.firebase.messaging.l_2.l("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            }
        }
    }
}
