/*
 * Runs one of many small deferred jobs chosen by taskType, casting payload to the type that job
 * expects, so a mismatched payload throws ClassCastException. The jobs load an emoji font with its
 * metadata, push animation progress, settle a side sheet, update text-field end icons, show the
 * soft keyboard, and measure how much of a scratch card has been cleared.
 */
package app.ui

import analytics.AnalyticsBundles
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.v0_2
import animation.AnimatedDrawable
import animation.AnimationTask
import app.common.Helpers
import app.dispatch.TaggedDispatcher
import app.scratchcard.data.ViewBinder
import app.scratchcard.ui.ScratchCardDialogCoroutine
import app.splash.SplashTask
import callbacks.ActivityListener
import com.facebook.appevents.suggestedevents.ViewObserver
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.ScratchCardActivity
import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.scratchview.ScratchView
import coroutines.DelayHelper
import databinding.ScratchCardBinding
import emoji.EmojiMetadata
import endicon.ClearIconDelegate
import endicon.DropdownIconDelegate
import fonts.TypefaceBuilder
import metadata.MetadataReader
import sheets.SettleTracker
import streams.StreamHandler
import tasks.TaskQueue
import views.ViewHandle
import java.io.ByteArrayInputStream
import kotlin.math.max

class DispatchRunnable(val taskType: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val task = payload as FontMetadataLoader
                // Return early if no callback is waiting; the check is made under the same lock
                // that guards the callback's other uses.
                synchronized(task.lock) { if (task.callback == null) return }
                try {
                    val result = task.fetchFont()
                    if (result.resultCode == 2) synchronized(task.lock) {}
                    // Any nonzero code jumps to the catch block, which reports the failure through
                    // onError.
                    if (result.resultCode != 0) throw RuntimeException("fetchFonts result is not OK. (" + result.resultCode + ")")
                    
                    val emojiCompat: EmojiMetadata
                    try {
                        // Nested trace sections are each closed in finally, so they stay balanced
                        // even when building throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceBuilder.build(task.context, arrayOf(result), 0)
                        val mapBuffer = ViewBinder.mapFile(task.context, result.uri)
                        // A missing mapped buffer or typeface is handled like a fetch failure and
                        // reaches onError.
                        if (mapBuffer == null || typeface == null) throw RuntimeException("Unable to open file.")
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            emojiCompat = EmojiMetadata(typeface, MetadataReader.read(mapBuffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    
                    // The callback is read again under the lock, because it may have changed while
                    // the font loaded. cleanUp runs on both the success and the failure path.
                    synchronized(task.lock) { task.callback?.onEvent(emojiCompat) }
                    task.cleanUp()
                } catch (e: Throwable) {
                    synchronized(task.lock) { task.callback?.onError(e) }
                    task.cleanUp()
                }
            }
            1 -> { (payload as SplashTask).invoke() }
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            2 -> { val view = payload as View; view.context.getSystemService(InputMethodManager::class.java).showSoftInput(view, 1) }
            3 -> { StreamHandler.handle(payload as ByteArrayInputStream) }
            4 -> {
                val task = payload as AnimatedDrawable
                val semaphore = task.progressSemaphore
                val callback = task.rootLayer
                // Progress is pushed only when a root layer exists, with the semaphore held while
                // it is set.
                if (callback != null) {
                    try {
                        semaphore.acquire()
                        callback.setProgress(task.animator.currentValue())
                    } catch (ignored: InterruptedException) {} finally { semaphore.release() }
                }
            }
            5 -> { (payload as AnimationTask).notifyResult() }
            // The metadata is handed to its target queue, wrapped in a tagged dispatcher.
            6 -> { val emojiCompat = payload as EmojiMetadata; (emojiCompat.target as TaskQueue).post(TaggedDispatcher(29, emojiCompat)) }
            7 -> {
                val tracker = payload as SettleTracker
                // Marks this pass done. If the drag helper still has settling to do, another pass
                // is requested for the same target state. Otherwise a behavior whose field h is 2
                // is moved directly to the target state.
                tracker.continuing = false
                val behavior = tracker.behavior as SideSheetBehavior
                val helper = behavior.i
                if (helper != null && helper.keepSettling()) tracker.continueSettling(tracker.targetState)
                else if (behavior.h == 2) behavior.w(tracker.targetState)
            }
            // A view whose parent is not a ViewGroup is left where it is.
            8 -> { val layoutParams = payload as ViewHandle; val view = layoutParams.view; val parent = view.parent; if (parent is ViewGroup) parent.removeView(view) }
            9 -> { (payload as ClearIconDelegate).animateIcon(true) }
            10 -> {
                val delegate = payload as DropdownIconDelegate
                // Both the icon's checked state and the cached popupShowing flag follow whether
                // the dropdown popup is open right now.
                val isShowing = delegate.autoCompleteView.isPopupShowing
                delegate.setIconChecked(isShowing)
                delegate.popupShowing = isShowing
            }
            11 -> { (payload as TextInputLayout).e.requestLayout() }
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
                    var yIt = Helpers.withStep(Helpers.toExclusiveRange(startY, endY), 2)
                    val yFirst = yIt.first; val yLast = yIt.last; val yStep = yIt.step
                    var active = 0; var cleared = 0
                    // If the row range is empty, no pixel is sampled, active stays 0, and progress
                    // is left untouched.
                    if ((yStep > 0 && yFirst <= yLast) || (yStep < 0 && yLast <= yFirst)) {
                        var y = yFirst
                        while (true) {
                            var xIt = Helpers.withStep(Helpers.toExclusiveRange(startX, endX), 2)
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
                                        DelayHelper.launch(v0_2.e(activity), null, ScratchCardDialogCoroutine(activity, null, 0), 3)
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
                                    DelayHelper.launch(v0_2.e(activity), null, ScratchCardDialogCoroutine(activity, null, 1), 3)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
