/*
 * Dispatches callbacks from the language start screen on an integer kind fixed at construction,
 * and the argument's type depends on that kind. Kinds 0 and 1 log the save click and move to the
 * intro. Kind 2 submits a language list. Kind 3 handles a selection by hiding the navigation icons
 * and either showing the translating dialog or running the delayed task. Any other kind treats the
 * argument as a LanguageState, which drives three one-shot ad steps guarded by activity flags:
 * showing the preloaded language ad, loading a drop-down native ad into the AdsPreload singleton,
 * and later showing that ad.
 */
package ui.language

import com.google.gson.GsonBuilder
import adcallback.PreloadAdListener
import adlayout.NativeAdLayout
import adlistener.ActivityAdListener
import app.ads.manager.AdManager
import analytics.AnalyticsBundles
import android.util.Log
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityLanguageStartBinding
import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageStartActivity
import items.LanguageListItem
import languagestate.LanguageState
import languagestate.LoadDropDownState
import languagestate.ShowDropDownState
import logging.AdEventLogger
import ads.model.NativeModel
import preload.AdsPreload
import remoteconfig.NativeAdConfigs
import remoteconfig.RemoteConfig
import app.analytics.EventTrackers

class LanguageStartHandler(
    private val activity: LanguageStartActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // The cast applied to arg in each branch depends on kind, so an argument of the wrong type
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val bundle = AnalyticsBundles.eventBundle("language_fo_save_click", "language_fo_save_click")
                FirebaseAnalytics.getInstance(activity).logEvent("language_fo_save_click", bundle)
                Log.d("EventTracking", "language_fo_save_click")
                activity.goToIntro()
            }

            // Kind 1 does the same as kind 0: it logs the same save-click event and calls
            // goToIntro.
            1 -> {
                val bundle = AnalyticsBundles.eventBundle("language_fo_save_click", "language_fo_save_click")
                FirebaseAnalytics.getInstance(activity).logEvent("language_fo_save_click", bundle)
                Log.d("EventTracking", "language_fo_save_click")
                activity.goToIntro()
            }

            2 -> {
                // Only the List type is checked at runtime; the element type is not checked here.
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<LanguageListItem>
                activity.languageAdapter.submitList(list)
            }

            3 -> {
                val dialogLazy = activity.translatingDialog
                val s = arg as String
                // The selected code is read first, and its select_lang_ event is logged at the end
                // whether or not the string is blank.
                val code = activity.viewModel.selectedLanguage()?.code
                // Blank input leaves the icons, the dialog and the delayed task untouched.
                if (!s.isBlank()) {
                    (activity.binding as ActivityLanguageStartBinding).ivBack.visibility = View.INVISIBLE
                    (activity.binding as ActivityLanguageStartBinding).ivDone.visibility = View.INVISIBLE
                    // A missing delayTime counts as 0, so isUse true with no delayTime means no
                    // dialog, and runDelayedTask runs instead.
                    val dialogConfig = activity.viewModel.screenConfig?.transPopup
                    // The translating dialog is shown only when it is enabled with a positive count
                    val showDialog = if (dialogConfig != null && dialogConfig.isUse == true) {
                        (dialogConfig.delayTime ?: 0) > 0
                    } else {
                        false
                    }
                    if (showDialog) {
                        // Reading value creates the dialog on first access; show is skipped when
                        // the dialog is already on screen.
                        if (!dialogLazy.value.isShowing) {
                            dialogLazy.value.show()
                        }
                        // The dismiss listener is set on every selection and replaces the previous
                        // one on the same dialog.
                        dialogLazy.value.setOnDismissListener(DismissListener(activity, 0))
                    } else {
                        activity.runDelayedTask()
                    }
                }
                if (code != null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, activity, "select_lang_" + code)
                }
            }

            else -> {
                // Reached for every kind other than 0 to 3; the view model is updated before any
                // ad step runs.
                val state = arg as LanguageState
                activity.viewModel.updateState(state)
                val isShowDropDown = state is ShowDropDownState
                // The child ad is shown on the first state that is not ShowDropDownState. The flag
                // is set even when no preloaded ad exists, so the child ad is never tried again.
                if (!isShowDropDown && !activity.isChildAdShown) {
                    val languageAd = AdsPreload.getInstance().languageAd
                    if (languageAd != null) {
                        languageAd.container = (activity.binding as ActivityLanguageStartBinding).frAdChildContainer
                        languageAd.show(activity)
                    }
                    activity.isChildAdShown = true
                }
                // The drop-down ad is loaded at most once, on the first LoadDropDownState;
                // isDropDownAdLoaded is set after either branch, whether or not a controller was
                // created.
                if (state is LoadDropDownState && !activity.isDropDownAdLoaded) {
                    // A loadState of 1 builds the ad model with true and a PreloadAdListener and
                    // logs l1 events. Any other value uses false, an ActivityAdListener and l2
                    // events.
                    if (activity.viewModel.loadState == 1) {
                        val cache = AdsPreload.getInstance()
                        // Locking the shared AdsPreload instance keeps this read, build and
                        // assignment of dropDownAd from interleaving with other code that locks
                        // the same object.
                        synchronized(cache) {
                            val json = RemoteConfig.getInstance().getString("native_language")
                            // An empty config string skips parsing; malformed JSON is caught, its
                            // stack trace is printed, and it is treated as no model.
                            val nativeModel = if (json.length > 0) {
                                try {
                                    GsonBuilder().create().fromJson(json, NativeModel::class.java)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            } else {
                                null
                            } as NativeModel?
                            val adModel = if (nativeModel != null) {
                                NativeAdConfigs.toAdModel(nativeModel, NativeAdLayout.DROP_DOWN, true)
                            } else {
                                null
                            }
                            // A missing ad model or a missing controller only logs an event and
                            // leaves dropDownAd unchanged.
                            if (adModel == null) {
                                AdEventLogger.logEvent(EventTrackers.TRACKERS, activity, "pre_na_lang_drop_l1_null")
                            } else {
                                val adManager = AdManager.instance
                                val tracker = EventTrackers.TRACKERS
                                val controller = adManager.createNativeAdController(cache.lifecycleSource, adModel, tracker)
                                if (controller == null) {
                                    AdEventLogger.logEvent(tracker, activity, "pre_pro_na_lang_drop_l1_null")
                                } else {
                                    controller.listener = PreloadAdListener(cache, activity)
                                    controller.load(activity)
                                    // The controller is stored in the shared cache, where the
                                    // ShowDropDownState step reads it back.
                                    cache.dropDownAd = controller
                                }
                            }
                        }
                    } else {
                        val cache = AdsPreload.getInstance()
                        synchronized(cache) {
                            val json = RemoteConfig.getInstance().getString("native_language")
                            val nativeModel = if (json.length > 0) {
                                try {
                                    GsonBuilder().create().fromJson(json, NativeModel::class.java)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            } else {
                                null
                            } as NativeModel?
                            val adModel = if (nativeModel != null) {
                                NativeAdConfigs.toAdModel(nativeModel, NativeAdLayout.DROP_DOWN, false)
                            } else {
                                null
                            }
                            if (adModel == null) {
                                AdEventLogger.logEvent(EventTrackers.TRACKERS, activity, "pre_na_lang_drop_l2_null")
                            } else {
                                val adManager = AdManager.instance
                                val tracker = EventTrackers.TRACKERS
                                val controller = adManager.createNativeAdController(cache.lifecycleSource, adModel, tracker)
                                if (controller == null) {
                                    AdEventLogger.logEvent(tracker, activity, "pre_pro_na_lang_drop_l2_null")
                                } else {
                                    val listener = ActivityAdListener()
                                    listener.activity = activity
                                    controller.listener = listener
                                    controller.load(activity)
                                    cache.dropDownAd = controller
                                }
                            }
                        }
                    }
                    activity.isDropDownAdLoaded = true
                }
                // The drop-down ad is shown once, on the first ShowDropDownState. If no controller
                // was stored, nothing is shown and the flag still blocks later attempts.
                if (isShowDropDown && !activity.isDropDownAdShown) {
                    val dropDownAd = AdsPreload.getInstance().dropDownAd
                    if (dropDownAd != null) {
                        dropDownAd.container = (activity.binding as ActivityLanguageStartBinding).frAdDropDownContainer
                        dropDownAd.show(activity)
                    }
                    activity.isDropDownAdShown = true
                }
            }
        }
    }
}
