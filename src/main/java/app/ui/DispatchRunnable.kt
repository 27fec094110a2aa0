/*
 * Runs one of many small deferred jobs chosen by taskType, casting payload to the type that job
 * expects, so a mismatched payload throws ClassCastException. The jobs run a splash step, show the
 * soft keyboard, observe a view for suggested events, and measure how much of a scratch card has
 * been cleared.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsBundles
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.common.Helpers
import app.scratchcard.ui.ScratchCardDialogCoroutine
import app.splash.SplashTask
import callbacks.ActivityListener
import com.facebook.appevents.suggestedevents.ViewObserver
import com.google.firebase.analytics.FirebaseAnalytics
import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.ScratchCardActivity
import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.scratchview.ScratchView
import databinding.ActivityScratchCardBinding as ScratchCardBinding
import kotlin.math.max

class DispatchRunnable(val taskType: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (taskType) {
            1 -> { (payload as SplashTask).invoke() }
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            2 -> { val view = payload as View; view.context.getSystemService(InputMethodManager::class.java)!!.showSoftInput(view, 1) }
            12 -> { ViewObserver.a(payload as ViewObserver) }
            else -> {
                val scratchView = payload as ScratchView
                // Nothing is measured until a reveal mask is set.
                val mask = scratchView.revealMask
                if (mask != null) {
                    // Pixels are read from an immutable ARGB_8888 copy of the scratch layer.
                    val maskedBmp = scratchView.scratchLayerBitmap.copy(Bitmap.Config.ARGB_8888, false)
                    val rect = scratchView.revealRect
                    // Without a reveal rect, the full width and height of the mask are scanned.
                    val startX = rect?.left ?: 0
                    val endX = rect?.right ?: mask.width
                    val startY = rect?.top ?: 0
                    val endY = rect?.bottom ?: mask.height
                    // Sample every second pixel: count visible mask pixels and those already scratched off
                    var yIt = with(Helpers) { startY.toExclusiveRange(endY).withStep(2) }
                    val yFirst = yIt.first; val yLast = yIt.last; val yStep = yIt.step
                    var active = 0; var cleared = 0
                    // If the row range is empty, no pixel is sampled, active stays 0, and progress
                    // is left untouched.
                    if ((yStep > 0 && yFirst <= yLast) || (yStep < 0 && yLast <= yFirst)) {
                        var y = yFirst
                        while (true) {
                            var xIt = with(Helpers) { startX.toExclusiveRange(endX).withStep(2) }
                            val xFirst = xIt.first; val xLast = xIt.last; val xStep = xIt.step
                            if ((xStep > 0 && xFirst <= xLast) || (xStep < 0 && xLast <= xFirst)) {
                                var x = xFirst
                                while (true) {
                                    // Only mask pixels with alpha above 20 count toward the area.
                                    // Of those, a pixel counts as cleared when the copied scratch
                                    // layer is fully transparent there.
                                    if (Color.alpha(mask.getPixel(x, y)) > 20) {
                                        active++
                                        if (Color.alpha(maskedBmp.getPixel(x, y)) == 0) cleared++
                                    }
                                    if (x == xLast) break
                                    x += xStep
                                }
                            }
                            if (y == yLast) break
                            y += yStep
                        }
                    }
                    // Zero counted pixels would mean dividing by zero, so the update is skipped.
                    if (active != 0) {
                        // For example, 300 cleared out of 1200 active gives 0.25.
                        val ratio = cleared.toFloat() / active
                        // max keeps the stored progress from dropping when a later pass measures
                        // less.
                        val progress = max(scratchView.revealProgress, ratio)
                        scratchView.revealProgress = progress
                        val listener = scratchView.revealListener
                        if (listener != null) {
                            val activity = (listener as ActivityListener).target as ScratchCardActivity
                            // Once cardRevealed is set, later passes neither log nor reveal again.
                            if (!activity.cardRevealed) {
                                // Until the card is revealed, the scratch event goes to Firebase
                                // Analytics and to Logcat on every sampling pass.
                                val bundle = AnalyticsBundles.eventBundle("card_card_scratch", "card_card_scratch")
                                FirebaseAnalytics.getInstance(activity).logEvent("card_card_scratch", bundle)
                                Log.d("EventTracking", "card_card_scratch")
                                // A prize of 0 reveals once half the area is cleared and passes
                                // false to playResult. Any other prize needs the whole area
                                // cleared and passes true.
                                if (activity.prize == 0) {
                                    if (progress >= 0.5f) {
                                        activity.cardRevealed = true
                                        (activity.binding() as ScratchCardBinding).scratchView.reveal()
                                        (activity.binding() as ScratchCardBinding).scratchView.setVisibility(View.GONE)
                                        if (activity.soundEffectsEnabled) ScratchCardActivity.playResult(activity, false)
                                        // The result dialog coroutine gets flag 0 here and flag 1
                                        // in the other branch, matching the flag given to
                                        // playResult.
                                        activity.lifecycleScope.launch(block = ScratchCardDialogCoroutine(activity, null, 0) as suspend CoroutineScope.() -> Unit)
                                    }
                                } else if (progress >= 1.0f) {
                                    // Setting cardRevealed first stops repeat reveals, since this
                                    // runs on every sampling pass.
                                    activity.cardRevealed = true
                                    (activity.binding() as ScratchCardBinding).scratchView.reveal()
                                    (activity.binding() as ScratchCardBinding).scratchView.setVisibility(View.GONE)
                                    if (activity.soundEffectsEnabled) ScratchCardActivity.playResult(activity, true)
                                    // Same launch as the half-cleared branch but with flag 1, so
                                    // the dialog can tell the two outcomes apart.
                                    activity.lifecycleScope.launch(block = ScratchCardDialogCoroutine(activity, null, 1) as suspend CoroutineScope.() -> Unit)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
