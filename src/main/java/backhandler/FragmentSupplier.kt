/*
 * Builds or performs one activity-scoped thing chosen by kind, such as reporting the activity
 * fully drawn, creating its components, or creating a saved-state view model factory from the
 * intent extras. Any unknown kind falls back to creating a back-press helper.
 */
package backhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import app.functions.Callback
import navigation.DispatcherInput

public class FragmentSupplier(public val activity: FragmentActivity, public val kind: Int) : Callback {
    override fun invoke(): Any? = when (kind) {
        0 -> { activity.reportFullyDrawn(); Unit }
        1 -> ActivityComponents.create(activity)
        2 -> { val input = DispatcherInput(); (activity as HostActivity).navigationEventDispatcher.addInput(input); input }
        3 -> SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
        else -> {
            val helper = OnBackPressedHelper(MenuInvalidateTask(activity, 0))
            // From API 33 the helper is tied to the activity lifecycle on the main thread; a call
            // from another thread posts that work to the main looper instead.
            if (Build.VERSION.SDK_INT >= 33) { if (Looper.myLooper() != Looper.getMainLooper()) Handler(Looper.getMainLooper()).post(actions.ActivityDeferredCall(26, activity, helper)) else activity.lifecycle.addObserver(BackCallbackObserver(0, helper, activity)) }
            helper
        }
    }
}
