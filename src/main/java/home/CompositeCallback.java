/*
 * One class serves three listener roles, and each callback casts the shared delegate to the type
 * that role needs. onInsets treats it as an InsetsCallbackList, onComplete as a List, and
 * onSuccess as a HomeClickListener. The caller must build the object with the delegate that
 * matches the interface it will be called through. A mismatched delegate throws ClassCastException
 * on the first call.
 */
package home;

import android.view.View;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.gms.tasks.OnSuccessListener;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity;

import insetsupdate.InsetsCallback;
import insetsupdate.InsetsCallbackList;

import insetvalues.EdgeInsets;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import windowinsets.InsetsListener;
import windowinsets.InsetsSnapshot;
import windowinsets.InsetsSource;

public final class CompositeCallback implements OnSuccessListener, InsetsListener, FileDownloadTask.Callback {
    /**
     * Typed only as Object; each callback casts it to its own expected type.
     */
    public final Object delegate;

    public CompositeCallback(Object obj) {
        delegate = obj;
    }

    @Override
    public InsetsSnapshot onInsets(View view, InsetsSnapshot snapshot) {
        InsetsCallbackList callbackList = (InsetsCallbackList) this.delegate;
        ArrayList callbacks = callbackList.callbacks;
        InsetsSource source = snapshot.source;
        // Each value merges the insets reported for the two type masks, once as currently visible
        // and once regardless of visibility.
        EdgeInsets insets = EdgeInsets.combine(source.getInsets(519), source.getInsets(64));
        EdgeInsets insetsIgnoringVisibility = EdgeInsets.combine(source.getInsetsIgnoringVisibility(519), source.getInsetsIgnoringVisibility(64));
        // Only notify the callbacks when the insets changed
        if (!insets.equals(callbackList.insets) || !insetsIgnoringVisibility.equals(callbackList.insetsIgnoringVisibility)) {
            callbackList.insets = insets;
            callbackList.insetsIgnoringVisibility = insetsIgnoringVisibility;
            // Callbacks are visited from the last added to the first. Each one gets both new
            // values before its onInsetsChanged runs.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                InsetsCallback callback = (InsetsCallback) callbacks.get(i);
                callback.insets = insets;
                callback.insetsIgnoringVisibility = insetsIgnoringVisibility;
                callback.onInsetsChanged();
            }
        }
        // The snapshot is returned unchanged whether or not any callback ran.
        return snapshot;
    }

    @Override
    public void onComplete(File file) {
        // Hands the downloaded file to the companion handler together with the delegate list.
        ModelManager.TaskHandler.Companion.b((List) delegate, file);
    }

    @Override
    public void onSuccess(Object obj) {
        int i = MainActivity.DEFAULT_VALUE;
        ((HomeClickListener) delegate).invoke(obj);
    }
}
