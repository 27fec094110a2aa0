package jobs

import android.app.Activity
import app.ads2.AppOpenAdManager
import com.google.android.gms.internal.ads.lh
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The app-open ad's jobs, chosen by [mode], each after [DELAY_MS] so the loading dialog is seen:
 * 1 takes the loading dialog of the AppOpenAdManager [target] down, 2 shows the loaded ad [target]
 * on [activity]. [completion] is unused; the job runs where it is launched.
 */
class SuspendBlock(
    private val activity: Activity,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(DELAY_MS)
        when (mode) {
            1 -> {
                val dialog = (target as AppOpenAdManager).loadingDialog
                if (dialog != null && dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
            }
            else -> (target as lh).show(activity)
        }
    }

    companion object {
        const val DELAY_MS = 500L
    }
}
