package app.coroutine

import android.content.Intent
import app.functions.Callback
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.PrizeActivity
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.SpinWheelActivity
import com.elneria.rbxcounter.rbxcalculator.tips.utils.PreferencesHelper

/**
 * The spin result dialog's collect: adds the prize to the balance shown in tvTotal, saves the new
 * total through PreferencesHelper.saveTotalReward, starts PrizeActivity with it as "amount", then
 * closes the spin screen.
 */
internal class RewardCollector(private val activity: SpinWheelActivity, private val prize: Int) : Callback {
    override fun invoke(): Any {
        // tvTotal must hold a plain integer, or toInt() throws NumberFormatException.
        val currentValue = activity.binding.tvTotal.text.toString().toInt()
        val result = prize + currentValue
        PreferencesHelper.saveTotalReward(result)
        activity.binding.tvTotal.text = result.toString()
        val intent = Intent(activity, PrizeActivity::class.java)
        intent.putExtra("amount", result)
        activity.startActivity(intent)
        // The prize screen is started first, then this activity closes.
        activity.exitActivity()
        return Unit
    }
}
