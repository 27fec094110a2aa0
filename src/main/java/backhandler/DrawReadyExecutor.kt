/*
 * Runs a queued action on the next frame the activity's decor view draws, then removes its draw
 * listener. Removal happens once the activity has reported fully drawn, or when a draw arrives
 * with nothing queued after a ten-second deadline. execute stores the action and forces a redraw,
 * onDraw runs it, and run unregisters.
 */
package backhandler

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import actions.DeferredCall

public class DrawReadyExecutor(public val activity: FragmentActivity) : FullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public var action: Runnable? = null
    public var listenerRegistered = false
    /**
     * Deadline ten seconds after construction; after it, an idle draw unregisters the listener.
     */
    public val timestamp: Long = SystemClock.uptimeMillis() + 10000

    public fun attachToView(view: View) { if (!listenerRegistered) { listenerRegistered = true; view.viewTreeObserver.addOnDrawListener(this) } }
    /**
     * invalidate is called directly only on the main thread; other threads use postInvalidate.
     */
    override fun execute(runnable: Runnable) { action = runnable; val window = activity.window.decorView; if (listenerRegistered) { if (Looper.myLooper() == Looper.getMainLooper()) window.invalidate() else window.postInvalidate() } else window.postOnAnimation(DeferredCall(28, this)) }
    override fun onDraw() { val r = action; if (r != null) { r.run(); action = null; val fullyDrawnReporter = activity.fullyDrawnReporter; val reported = fullyDrawnReporter.isFullyDrawnReported; if (reported) { listenerRegistered = false; activity.window.decorView.post(this) } } else if (SystemClock.uptimeMillis() > timestamp) { listenerRegistered = false; activity.window.decorView.post(this) } }
    override fun run() { activity.window.decorView.viewTreeObserver.removeOnDrawListener(this) }
}
