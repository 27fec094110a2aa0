package remote

import ads.model.NativeModel
import ads.nativead.NativeAdModel
import app.model2.OnboardingStep
import app.remote.NativeAdRequest
import com.google.gson.Gson
import remoteconfig.RemoteConfig

/**
 * The intro's first-page native ad as remote config's native_intro describes it, for the language
 * screen to preload: nativeIntro on the first launch (level 1 ad units), nativeIntro2 on later
 * ones (level 2). Null when the config is empty, unreadable or has no such ad. nativeModel reads
 * any such key for the screens that build their own ad from it.
 */
object RemoteAds {
    fun nativeIntro(): NativeAdModel? = intro(true)

    fun nativeIntro2(): NativeAdModel? = intro(false)

    /** Remote config's key read as a NativeModel; null when it is empty or unreadable. */
    @JvmStatic
    fun nativeModel(key: String): NativeModel? {
        val json = RemoteConfig.getInstance().getString(key)
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, NativeModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun intro(firstLevel: Boolean): NativeAdModel? {
        val model = nativeModel("native_intro") ?: return null
        return NativeAdRequest.create(model, OnboardingStep.ONBOARDING1, firstLevel)
    }
}
