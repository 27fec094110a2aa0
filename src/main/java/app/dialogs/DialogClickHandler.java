/*
 * Tap handler for CongratulationsDialog. Index 0 dismisses and runs onDismissClick; any other
 * index dismisses and runs onCollectClick. Either callback may be null, in which case it is
 * skipped. Unit.INSTANCE is always the function's result.
 */
package app.dialogs;

import android.view.View;

import app.functions.Callback;
import app.functions.OneArgFunction;

import kotlin.Unit;

public final class DialogClickHandler implements OneArgFunction {
    public final int button;
    public final CongratulationsDialog dialog;

    public DialogClickHandler(CongratulationsDialog congratulationsDialog, int i) {
        this.button = i;
        this.dialog = congratulationsDialog;
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // obj must be a View, or the cast fails. Both branches call dismiss() before the callback,
        // so the callback runs with the dialog already closing.
        switch (this.button) {
            case 0: {
                CongratulationsDialog congratulationsDialog = this.dialog;
                congratulationsDialog.dismiss();
                Callback dismissCallback = congratulationsDialog.onDismissClick;
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                CongratulationsDialog congratulationsDialog = this.dialog;
                congratulationsDialog.dismiss();
                Callback callback = congratulationsDialog.onCollectClick;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
