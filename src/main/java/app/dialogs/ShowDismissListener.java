/*
 * Starts the auto-dismiss timer of a TranslatingDialog when the dialog is shown. It takes the
 * dialog's lazily created handler, clears any pending callbacks on it, and posts a DeferredCall
 * tagged 27 that holds the dialog, delayed by the dialog's dismissDelay.
 */
package app.dialogs;

import kotlin.Lazy;
import android.content.DialogInterface;
import android.os.Handler;

import actions.DeferredCall;


public final class ShowDismissListener implements DialogInterface.OnShowListener {
    public final TranslatingDialog dialog;

    public ShowDismissListener(TranslatingDialog translatingDialog) {
        this.dialog = translatingDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Clearing first means a repeated show restarts the delay instead of queuing a second
        // timed call.
        Lazy dismissHandler$delegate = this.dialog.dismissHandler$delegate;
        ((Handler) dismissHandler$delegate.getValue()).removeCallbacksAndMessages(null);
        ((Handler) dismissHandler$delegate.getValue()).postDelayed(new DeferredCall(27, this.dialog), this.dialog.dismissDelay);
    }
}
