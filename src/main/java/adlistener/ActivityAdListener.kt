package adlistener

import ads.nativead.NativeAdListener
import android.app.Activity

/** A native ad's listener held for the screen (activity) that loads it; it reacts to nothing. */
class ActivityAdListener : NativeAdListener {
    var activity: Activity? = null

    override fun onAdLoaded() {}

    override fun onAdShown() {}

    override fun onAdFailed() {}

    override fun onAdClosed() {}

    override fun onAdUnavailable() {}
}
