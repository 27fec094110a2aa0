/*
 * Pairs a back-press callback with its owner; toString labels the pair OnBackPressedCallbackInfo.
 */
package backhandler

import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.z0_2

public data class BackCallbackCancellable(public val callback: z0_2, public val owner: LifecycleOwner) {
    override fun toString(): String = "OnBackPressedCallbackInfo(callback=" + callback + ", owner=" + owner + ")"
}
