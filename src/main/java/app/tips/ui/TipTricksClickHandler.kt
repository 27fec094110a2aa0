/*
 * Turns clicks on the tips screen into analytics events and navigation, with the behaviour fixed
 * by kind at construction. Each click logs a Firebase event and a matching EventTracking log line
 * before it acts. For an item click, the optional sound starts first, then the item's title and
 * content go to TipTricksDetailActivity as intent extras.
 */
package app.tips.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.elneria.rbxcounter.rbxcalculator.tips.ui.tip_tricks.TipTricksActivity
import com.elneria.rbxcounter.rbxcalculator.tips.ui.tip_tricks.TipTricksDetailActivity
import analytics.AnalyticsBundles
import tricks.TipTrick
import app.coroutine.MusicDelayCoroutine

/** Handles the back button (kind 0) and tip item clicks (any other kind) of the tips screen. */
class TipTricksClickHandler(
    val activity: TipTricksActivity,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val tipTricksActivity = activity
        when (kind) {
            0 -> {
                val bundle = AnalyticsBundles.eventBundle("tiptrick_back_click", "tiptrick_back_click")
                FirebaseAnalytics.getInstance(tipTricksActivity).logEvent("tiptrick_back_click", bundle)
                Log.d("EventTracking", "tiptrick_back_click")
                tipTricksActivity.navigateBack()
            }
            else -> {
                // Any argument other than a TipTrick throws ClassCastException here, before any
                // event is logged.
                val item = obj as TipTrick
                val eventBundle = Bundle()
                eventBundle.putString("tiptrick_title_click", "tiptrick_title_click")
                FirebaseAnalytics.getInstance(tipTricksActivity).logEvent("tiptrick_title_click", eventBundle)
                Log.d("EventTracking", "tiptrick_title_click")
                if (tipTricksActivity.soundEnabled) {
                    MusicHelper.pauseForEffect()
                    // Example: with highVolume the sound plays at 1.0 on both channels, otherwise
                    // at 0.5. It plays once, at normal rate and with priority 1.
                    val volume = if (tipTricksActivity.highVolume) 1.0F else 0.5F
                    tipTricksActivity.uiSoundPool.play(tipTricksActivity.uiSoundId, volume, volume, 1, 0, 1.0F)
                    // Launched in lifecycleScope, so the coroutine is cancelled when the activity
                    // is destroyed.
                    tipTricksActivity.lifecycleScope.launch(block = MusicDelayCoroutine(2, null, 1) as suspend CoroutineScope.() -> Unit)
                }
                val intentBundle = Bundle()
                // The detail screen must read these exact key strings to get the values back.
                intentBundle.putString("EXTRA_TITLE", item.title)
                intentBundle.putString("EXTRA_CONTENT", item.content)
                BaseActivity.pendingFlag = true
                val intent = Intent(tipTricksActivity, TipTricksDetailActivity::class.java)
                intent.putExtras(intentBundle)
                tipTricksActivity.startActivity(intent)
            }
        }
        return Unit
    }
}
