package handlers

import android.util.Log
import remoteconfig.RemoteConfigManager

/**
 * Told when the splash stops waiting for the remote config fetch (its 15 s timeout or the screen
 * going away); kind 1 notes it, the fetch itself runs on and activates when it completes.
 */
class FetchCancelHandler(@JvmField val kind: Int, @JvmField val manager: RemoteConfigManager) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        Log.w("RemoteConfig", "Stopped waiting for the fetch: $cause")
    }
}
