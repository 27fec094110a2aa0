package app.scratchcard.ui

import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.ScratchCardActivity
import com.elneria.rbxcounter.rbxcalculator.tips.utils.PreferencesHelper

/**
 * The scratch card dialogs' outcomes: 0 try again (best luck), 1 collect and 2 close
 * (congratulations). Collect adds the prize to the saved total and shows it; each then deals a new
 * card.
 */
class ScratchCardAction(private val activity: ScratchCardActivity, private val kind: Int) : ScratchCardCallback {
    override fun invoke(): Any {
        if (kind == 1) {
            val total = PreferencesHelper.getTotalReward(activity).toInt() + activity.prize
            PreferencesHelper.saveTotalReward(total)
            activity.binding().tvTotal.text = total.toString()
        }
        activity.newCard()
        return Unit
    }
}
