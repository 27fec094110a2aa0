package backhandler;

import androidx.lifecycle.o_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

/**
 * Enables the registration between ON_START and ON_STOP. On ON_DESTROY it removes the registration
 * and detaches itself.
 */
public final class OnBackCallbackHandle implements v_2, AutoCloseable {
    public final BackCallbackRegistration backCallback;
    public final q_2 onLifecycle;

    /**
     * The helper argument is accepted but not kept.
     */
    public OnBackCallbackHandle(BackCallbackRegistration backCallback, OnBackPressedHelper helper, q_2 lifecycle) {
        this.backCallback = backCallback;
        this.onLifecycle = lifecycle;
    }

    @Override
    public final void c(x_2 lifecycleOwner, o_2 event) {
        if (event == o_2.ON_START) {
            this.backCallback.setEnabled(true);
        } else if (event == o_2.ON_STOP) {
            this.backCallback.setEnabled(false);
        }
        if (event == o_2.ON_DESTROY) {
            this.backCallback.remove();
            this.onLifecycle.b(this);
        }
    }

    @Override
    public final void close() {
        // Detaches from the lifecycle without removing the registration.
        this.onLifecycle.b(this);
    }
}
