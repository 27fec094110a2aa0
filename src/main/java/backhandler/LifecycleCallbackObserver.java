package backhandler;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import state.LifecycleStateHolder;

/**
 * kind 0 cancels input on stop, kind 1 delegates to HostActivity, and any other kind tracks the
 * started state.
 */
public final class LifecycleCallbackObserver implements v_2 {
    public final Object target;
    public final int kind;

    public LifecycleCallbackObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(x_2 lifecycleOwner, o_2 event) {
        switch (this.kind) {
            case 0:
                Activity activity = (o0_2) this.target;
                if (event == o_2.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView does not create a decor view that is absent.
                    View viewPeekDecorView = window != null ? window.peekDecorView() : null;
                    if (viewPeekDecorView != null) {
                        // Cancels queued clicks and similar events so they do not run after the
                        // activity stops.
                        viewPeekDecorView.cancelPendingInputEvents();
                    }
                }
                break;
            case 1:
                HostActivity.clearInvalidationState((o0_2) this.target, lifecycleOwner, event);
                break;
            default:
                LifecycleStateHolder holder = (LifecycleStateHolder) this.target;
                if (event == o_2.ON_START) {
                    holder.started = true;
                } else if (event == o_2.ON_STOP) {
                    holder.started = false;
                }
                break;
        }
    }
}
