/*
 * Handles taps on the quiz result screen, with action choosing the button. Action 0 logs a
 * home-click event and finishes the activity. Any other value logs a collect-click event and, if
 * sound is on, plays a sound. It then adds the activity's reward to the stored running total and
 * shows a success dialog.
 */
package app.quiz

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import androidx.lifecycle.lifecycleScope
import android.util.Log
import android.view.View
import actions.TaggedAction
import analytics.AnalyticsBundles
import app.coroutine.MusicDelayCoroutine
import app.dialogs.UpdateSuccessDialog
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicService
import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizResultActivity

class QuizResultClickListener(private val action: Int, private val activity: QuizResultActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Every nonzero action takes the collect branch, not just one particular value.
        when (this.action) {
            0 -> {
                val bundle = AnalyticsBundles.eventBundle("game_result_home_click", "game_result_home_click")
                FirebaseAnalytics.getInstance(this.activity).logEvent("game_result_home_click", bundle)
                Log.d("EventTracking", "game_result_home_click")
                this.activity.finish()
            }
            else -> {
                val bundle2 = AnalyticsBundles.eventBundle("game_result_collect_click", "game_result_collect_click")
                FirebaseAnalytics.getInstance(this.activity).logEvent("game_result_collect_click", bundle2)
                Log.d("EventTracking", "game_result_collect_click")
                if (this.activity.soundEnabled) {
                    val musicService = MusicService.instance
                    MusicHelper.pauseForEffect()
                    // The same volume goes to both channels: 1.0 when fullVolume is set, otherwise
                    // 0.5.
                    val f = if (this.activity.fullVolume) 1.0f else 0.5f
                    // Arguments after the volumes are priority 1, loop 0 (play once) and normal
                    // rate 1.0.
                    this.activity.uiSoundPool.play(this.activity.soundId, f, f, 1, 0, 1.0f)
                    this.activity.lifecycleScope.launch(block = MusicDelayCoroutine(2, null, 5) as suspend CoroutineScope.() -> Unit)
                }
                val coins = this.activity.reward.toString()
                val sharedPreferences = this.activity.getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE)
                // The stored total, read as "0" when absent, and the reward are both parsed as
                // BigDecimal and then added. For example, a stored total of 150 plus a reward of 20
                // gives 170.
                val add = BigDecimal(sharedPreferences.getString("KEY_TOTAL_REWARD", "0")).add(BigDecimal(coins))
                val edit = sharedPreferences.edit()
                // toPlainString keeps the saved sum in plain digit form with no exponent.
                edit.putString("KEY_TOTAL_REWARD", add.toPlainString())
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                edit.apply()
                UpdateSuccessDialog(this.activity, this.activity.reward, TaggedAction(10, this.activity)).show()
            }
        }
    }
}
