/*
 * The app's deferred calls, chosen by kind. 25: builds the AppOpenAdManager's loading dialog on
 * the activity, keeps it on the manager and shows it. 26: ties a back-press helper to the
 * activity's lifecycle (see backhandler.FragmentSupplier).
 */
package actions;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AppOpenAdManager;
import backhandler.BackCallbackObserver;
import backhandler.OnBackPressedHelper;
import overlay.AdLoadingDialog;

public final class ActivityDeferredCall implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActivityDeferredCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25: {
                AppOpenAdManager manager = (AppOpenAdManager) first;
                Activity activity = (Activity) second;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                AdLoadingDialog dialog = new AdLoadingDialog(activity);
                manager.loadingDialog = dialog;
                dialog.show();
                return;
            }
            case 26: {
                FragmentActivity activity = (FragmentActivity) first;
                activity.getLifecycle().addObserver(new BackCallbackObserver(0, (OnBackPressedHelper) second, activity));
                return;
            }
            default:
                return;
        }
    }
}
