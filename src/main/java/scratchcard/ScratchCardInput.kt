package scratchcard

/** One draw of a scratch card: the slot of ScratchCardMapper's prizes the card shows. */
class ScratchCardInput(val index: Int)
