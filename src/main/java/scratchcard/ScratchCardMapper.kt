package scratchcard

import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.ScratchCardActivity

/** Maps a draw to its prize; no draw gives the slot at ScratchCardActivity.INITIAL_INDEX. */
class ScratchCardMapper(private val prizes: List<Int>) {
    fun map(input: ScratchCardInput?): Int = prizes[input?.index ?: ScratchCardActivity.INITIAL_INDEX]
}
