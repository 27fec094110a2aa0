/*
 * Click listener for the exit-app ConfirmDialog. Index 0 dismisses and runs onYes; any other index
 * dismisses and runs onNo. Unlike DialogButtonListener it invokes the Callback fields without a
 * cast, so it works with callbacks from either constructor.
 */
package app.dialogs;

import android.view.View;

import app.functions.Callback;

public final class ConfirmButtonListener implements View.OnClickListener {
    public final int button;
    public final ConfirmDialog dialog;

    public ConfirmButtonListener(ConfirmDialog confirmDialog, int i) {
        this.button = i;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback callback;
        switch (this.button) {
            case 0: {
                ConfirmDialog confirmDialog = this.dialog;
                confirmDialog.dismiss();
                callback = confirmDialog.onYes;
                break;
            }
            default: {
                ConfirmDialog confirmDialog = this.dialog;
                confirmDialog.dismiss();
                callback = confirmDialog.onNo;
                break;
            }
        }
        // Runs after dismiss(), so the callback fires with the dialog already being closed.
        callback.invoke();
    }
}
