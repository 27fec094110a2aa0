/*
 * Lifecycle observer whose behaviour is chosen by kind. Kind 0, on ON_STOP, cancels pending input
 * events on the activity's decor view if the window has one. Kind 1 passes every event to
 * HostActivity.clearInvalidationState. Any other kind keeps a LifecycleStateHolder's started flag
 * true between ON_START and ON_STOP.
 */
package backhandler;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import state.LifecycleStateHolder;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    public LifecycleCallbackObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Activity activity = (FragmentActivity) this.target;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView does not create the decor, so a window that never built one is
                    // left untouched and nothing is cancelled.
                    View viewPeekDecorView = window != null ? window.peekDecorView() : null;
                    if (viewPeekDecorView != null) {
                        viewPeekDecorView.cancelPendingInputEvents();
                    }
                }
                break;
            case 1:
                HostActivity.clearInvalidationState((FragmentActivity) this.target, lifecycleOwner, event);
                break;
            default:
                LifecycleStateHolder holder = (LifecycleStateHolder) this.target;
                // Only start and stop change the flag. Every other event, ON_DESTROY included,
                // leaves it as last set.
                if (event == Lifecycle.Event.ON_START) {
                    holder.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    holder.started = false;
                }
                break;
        }
    }
}
