/*
 * Pairs a back-press callback with its owner; toString labels the pair OnBackPressedCallbackInfo.
 */
package backhandler

import androidx.lifecycle.LifecycleOwner

public data class BackCallbackCancellable(public val callback: BackPressCallback, public val owner: LifecycleOwner) {
    override fun toString(): String = "OnBackPressedCallbackInfo(callback=" + callback + ", owner=" + owner + ")"
}
