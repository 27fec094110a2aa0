package com.elneria.rbxcounter.rbxcalculator.tips.open.intro

import androidx.activity.result.contract.ActivityResultContracts
import app.ads.manager.AdManager
import app.analytics.EventTrackers
import app.dispatch.TaggedDispatcher
import app.intro.INFLATER
import app.intro.IntroAction
import app.intro.IntroPageListener
import app.pages.IntroFragment
import ads.nativead.NativeAdController
import app.tips.ui.ActionLambda
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityIntroBinding
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import logging.AdEventLogger
import preload.AdsPreload
import remoteconfig.NativeAdConfigs
import remote.RemoteAds

/**
 * The intro after the first-start language screen: four pages with dots (IntroPageListener).
 * Next (ActionLambda case 3, then FlowLambda kind 4) moves a page on; on the last page it shows
 * the inter_intro interstitial and goes on through IntroAction.
 */
class IntroActivity : BaseActivity<ActivityIntroBinding>(INFLATER) {

    /** The last page's native ad has been asked for. */
    @JvmField
    var nativeInitialized = false

    /** The launch count (COUNT_APP): 1, the first launch, picks the l1 native ad. */
    @JvmField
    var nativeVariant = 0

    /** The first page selection has been seen; later ones log their view events. */
    @JvmField
    var pageVisited = false

    /** The page was moved by next; the next selection logs the click. */
    @JvmField
    var nextClicked = false

    /** A tap of next is in hand (its delay, or the native full screen); other taps are ignored. */
    @JvmField
    var navigating = false

    /** The native full screen came back with RESULT_OK. */
    @JvmField
    var resultOk = false

    val introAdapter by lazy { IntroAction(this, 0).invoke() as IntroFragment }

    /** Opens the native full screen inside the intro; TaggedDispatcher hears its result. */
    val nativeFullLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), TaggedDispatcher(9, this)::onActivityResult
    )

    override fun initData() {
        nativeVariant = getSharedPreferences("RBXExchange_SharePreference", MODE_PRIVATE).getInt("COUNT_APP", 0)
    }

    override fun setupViews() {
        binding.viewPager.adapter = introAdapter
        binding.viewPager.registerOnPageChangeCallback(IntroPageListener(0, this))
    }

    override fun setupListeners() {
        binding.nextText.tap(ActionLambda(3, this))
    }

    /**
     * Shows the first page's native ad the language screen preloaded, and preloads on AdsPreload
     * native_full_intro (the full-screen native FlowLambda opens on leaving page 1) and
     * native_after_inter_intro (where IntroAction and the native full screen look for it after the
     * intro's interstitial).
     */
    override fun loadAds() {
        val preload = AdsPreload.getInstance()
        preload.introNativeAd?.let {
            it.container = binding.firstAdFrame
            it.show(this)
        }
        if (preload.nativeFullIntro == null) preload.nativeFullIntro = preloadNative("native_full_intro")
        if (preload.nativeAfterInterIntro == null) preload.nativeAfterInterIntro = preloadNative("native_after_inter_intro")
    }

    /** Starts loading the native ad remote config's key names; null when there is none to load. */
    private fun preloadNative(key: String): NativeAdController? {
        val adModel = RemoteAds.nativeModel(key)?.let { NativeAdConfigs.toAdModel(it) }
        if (adModel == null) {
            AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "pre_na_${key.removePrefix("native_")}_null")
            return null
        }
        val controller = AdManager.instance.createNativeAdController(AdsPreload.getInstance().lifecycle, adModel, EventTrackers.TRACKERS)
        if (controller == null) {
            AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "pre_pro_na_${key.removePrefix("native_")}_null")
            return null
        }
        controller.load(this)
        return controller
    }

    fun goToMain() {
        openActivity(MainActivity::class.java, null)
        finishAffinity()
    }

    /** The intro ended without an interstitial. */
    fun onIntroDone() {
        IntroAction(this, 1).invoke()
    }

    /** The intro's interstitial closed. */
    fun finishFromIntro() {
        IntroAction(this, 2).invoke()
    }

    companion object {
        /** Read by callers through the companion; it carries no state. */
        const val state = 0
    }
}
