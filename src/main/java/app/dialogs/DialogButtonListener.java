/*
 * Click listener for the end-quiz ConfirmDialog. Index 0 dismisses the dialog and runs onYes; any
 * other index dismisses it and runs onNo.
 */
package app.dialogs;

import android.view.View;

import app.quiz.QuizGameClickHandler;

public final class DialogButtonListener implements View.OnClickListener {
    public final int button;
    public final ConfirmDialog dialog;

    public DialogButtonListener(ConfirmDialog confirmDialog, int i) {
        this.button = i;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizGameClickHandler quizGameClickHandler;
        // Both branches cast to QuizGameClickHandler. They hold only for a dialog made by the
        // QuizGameActivity constructor; the other constructor's callbacks would fail the cast.
        switch (this.button) {
            case 0: {
                ConfirmDialog confirmDialog = this.dialog;
                confirmDialog.dismiss();
                quizGameClickHandler = (QuizGameClickHandler) confirmDialog.onYes;
                break;
            }
            default: {
                ConfirmDialog confirmDialog = this.dialog;
                confirmDialog.dismiss();
                quizGameClickHandler = (QuizGameClickHandler) confirmDialog.onNo;
                break;
            }
        }
        quizGameClickHandler.invoke();
    }
}
