package splash

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs action once, the next time lifecycle is resumed, and then stops observing. */
class ResumedActionObserver(
    @JvmField val activity: Activity,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val action: () -> Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            lifecycle.removeObserver(this)
            action()
        }
    }
}
