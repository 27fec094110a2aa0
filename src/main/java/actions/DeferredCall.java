package actions;

import android.app.Activity;

import backhandler.DrawReadyExecutor;

/**
 * The app's deferred calls, chosen by kind. 28: runs and clears the action a DrawReadyExecutor
 * holds; 29: the fallback of a back-press owner's helper, which closes the owner activity when no
 * callback takes the back press; 27: closes a TranslatingDialog once its delay is over.
 */
public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredCall(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28: {
                DrawReadyExecutor executor = (DrawReadyExecutor) target;
                Runnable action = executor.getAction();
                if (action != null) {
                    action.run();
                    executor.setAction(null);
                }
                return;
            }
            case 29:
                ((Activity) target).finish();
                return;
            case 27:
                ((android.app.Dialog) target).dismiss();
                return;
            default:
                return;
        }
    }
}
