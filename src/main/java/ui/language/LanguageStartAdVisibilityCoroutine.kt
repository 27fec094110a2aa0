/*
 * After a delay, shows the back or the done icon of the language start screen, depending on the
 * next-button position in the view model's screen config.
 */
package ui.language

import android.view.View
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityLanguageStartBinding
import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageStartActivity
import app.config.Position
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LanguageStartAdVisibilityCoroutine(
    private val delayMillis: Long,
    private val activity: LanguageStartActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var side: Position? = null
        // If the coroutine is cancelled during this delay, the visibility update below never runs.
        delay(delayMillis)
        val remoteConfigData = activity.viewModel.screenConfig
        if (remoteConfigData != null) {
            val buttonConfig = remoteConfigData.btnNext
            if (buttonConfig != null) {
                side = buttonConfig.pos
            }
        }
        val binding =
            activity.binding as ActivityLanguageStartBinding
        if (side == Position.LEFT) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            binding.ivBack.visibility = View.INVISIBLE
        }
        // Done stays visible when no position is known, so a missing config shows only done; a
        // non-null position other than LEFT or RIGHT hides both icons.
        if (side == Position.RIGHT || side == null) {
            binding.ivDone.visibility = View.VISIBLE
        } else {
            binding.ivDone.visibility = View.INVISIBLE
        }
    }
}
