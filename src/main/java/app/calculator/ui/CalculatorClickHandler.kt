/*
 * Handles clicks on the calculator screen. The mode fixed at construction picks the action: mode 0
 * logs an analytics event and calls activity.goBack(), and any other mode runs a conversion. The
 * conversion reads etFrom, hides the keyboard and multiplies the parsed number by one of two
 * factors chosen by initialFlag. It then writes the result into tvResult, or switches to
 * tvInfinity when the integer part has too many digits. All view access goes through
 * activity.binding(), so the binding must exist before any click arrives.
 */
package app.calculator.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import analytics.AnalyticsBundles
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicService
import com.elneria.rbxcounter.rbxcalculator.tips.ui.calculator.CalculatorActivity
import app.coroutine.MusicDelayCoroutine
import java.math.BigDecimal

class CalculatorClickHandler(
    val activity: CalculatorActivity,
    val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument is cast to View without a check, so any other argument throws
     * ClassCastException; the return value is always Unit.
     */
    override fun invoke(clicked: Any?): Any? {
        val view = clicked as View
        val defaultCode = CalculatorActivity.defaultCode
        when (mode) {
            0 -> {
                // Back
                val params = AnalyticsBundles.eventBundle("calculator_back_click", "calculator_back_click")
                val analytics = FirebaseAnalytics.getInstance(activity)
                analytics.logEvent("calculator_back_click", params)
                Log.d("EventTracking", "calculator_back_click")
                activity.goBack()
            }
            else -> {
                // Convert
                val params = AnalyticsBundles.eventBundle("calculator_convert_click", "calculator_convert_click")
                val analytics = FirebaseAnalytics.getInstance(activity)
                analytics.logEvent("calculator_convert_click", params)
                Log.d("EventTracking", "calculator_convert_click")
                activity.binding().etFrom.clearFocus()
                val inputMethodManager =
                    activity.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    activity.binding().etFrom.windowToken,
                    0
                )
                // Commas are stripped before parsing, so "1,234.5" becomes "1234.5". An empty
                // field shows 0, with tvResult visible and tvInfinity hidden.
                val inputText = activity.binding().etFrom.text.toString().replace(",", "")
                if (inputText.length == 0) {
                    activity.binding().tvResult.text = "0"
                    activity.binding().tvResult.visibility = View.VISIBLE
                    activity.binding().tvInfinity.visibility = View.GONE
                } else {
                    val inputBigDecimal = inputText.toBigDecimalOrNull()
                    if (inputBigDecimal == null || inputBigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                        activity.binding().tvResult.text = "0"
                        activity.binding().tvResult.visibility = View.VISIBLE
                        activity.binding().tvInfinity.visibility = View.GONE
                    } else {
                        // The click sound plays only for a parseable, non-zero input. It plays at
                        // full volume when background music is on and at half volume otherwise.
                        if (activity.soundEffectsEnabled) {
                            val musicService = MusicService.instance
                            MusicHelper.pauseForEffect()
                            val volume =
                                if (activity.backgroundMusicEnabled) 1.0f else 0.5f
                            activity.uiSoundPool.play(
                                activity.soundId,
                                volume,
                                volume,
                                1,
                                0,
                                1.0f
                            )
                            activity.lifecycleScope.launch(block = MusicDelayCoroutine(2, null, 2) as suspend CoroutineScope.() -> Unit)
                        }
                        // For example, input 10 gives 2631.60 when initialFlag is true and 0.0380
                        // otherwise, because BigDecimal multiply adds the scales of its operands.
                        val multiply = inputBigDecimal.multiply(
                            if (activity.initialFlag) BigDecimal(
                                "263.16"
                            ) else BigDecimal("0.0038")
                        )
                        // Only the digit count of the integer part, ignoring sign, is compared
                        // with maxDigits. With maxDigits 6, 1234567.8 has 7 digits and shows
                        // tvInfinity, while -123456.9 truncates to 123456, has 6 digits and is
                        // formatted.
                        if ((multiply.abs().toBigInteger().toString().length) > activity.maxDigits) {
                            activity.binding().tvResult.text = "0"
                            activity.binding().tvResult.visibility = View.INVISIBLE
                            activity.binding().tvInfinity.visibility = View.VISIBLE
                        } else {
                            activity.binding().tvResult.visibility = View.VISIBLE
                            activity.binding().tvInfinity.visibility = View.GONE
                            activity.binding().tvResult.text =
                                activity.preciseFormat.format(multiply)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
