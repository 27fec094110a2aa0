/*
 * Runs the first-launch language picker: it lists languages, reveals the next button a
 * configurable delay after a selection, saves the chosen language and region, and moves on to the
 * intro screen. initData bumps a stored launch counter into loadState and parses the remote screen
 * config that sets the button and popup delays. loadAds reads loadState to choose between
 * first-launch (l1) and later-launch (l2) ad variants. It shows one native ad in this screen's
 * container and preloads two more into the shared AdsPreload for later screens. onDestroy releases
 * only the language child slots in that holder.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.language

import app.language.LanguageAdapter
import preload.AdsPreload
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication
import com.elneria.rbxcounter.rbxcalculator.tips.open.intro.IntroActivity
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import ads.model.NativeModel
import dagger.hilt.android.AndroidEntryPoint
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityLanguageStartBinding
import app.dialogs.TranslatingDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.manager.AdManager
import adlayout.NativeAdLayout
import remoteconfig.NativeAdConfigs
import remote.RemoteAds
import remoteconfig.RemoteConfig
import app.config.ScreenLanguageStart
import logging.AdEventLogger
import app.analytics.EventTrackers
import adcallback.PreloadAdListener
import app.functions.OneArgFunction
import items.LanguageListItem
import ui.language.DelegatingObserver
import ui.language.LanguageStartBindingFactory
import ui.language.LanguageStartHandler
import viewmodel.LanguageViewModel

@AndroidEntryPoint
class LanguageStartActivity : BaseActivity<ActivityLanguageStartBinding>(
    LanguageStartBindingFactory
) {
    val languageAdapter by lazy { LanguageAdapter() }
    val viewModel by viewModels<LanguageViewModel>()
    /**
     * Its dismissDelay is set in initData from the remote popup delay.
     */
    val translatingDialog = lazy { TranslatingDialog(this) }
    private var navigated = false
    private var interShown = false
    private var nativeShown = false
    var isChildAdShown = false
    var isDropDownAdLoaded = false
    var isDropDownAdShown = false

    /**
     * Exiting from here ends every activity in the task through finishAffinity, not only this one.
     */
    override fun exitApp() = finishAffinity()

    override fun setupViews() {
        with(binding) {
            // Both buttons start hidden; this class only ever makes next visible again, in
            // runDelayedTask.
            ivDone.visibility = View.INVISIBLE
            ivBack.visibility = View.INVISIBLE
            ivDone.tap(LanguageStartHandler(this@LanguageStartActivity, 0))
            // Back also goes to the intro, so leaving this screen always commits a language,
            // falling back to en.
            ivBack.tap(LanguageStartHandler(this@LanguageStartActivity, 1))

            rvLanguage.layoutManager = LinearLayoutManager(this@LanguageStartActivity)
            rvLanguage.adapter = languageAdapter
            // With no item animator, list resubmissions on each selection apply without change
            // animations.
            rvLanguage.itemAnimator = null
            languageAdapter.sessionProvider = OneArgFunction { viewModel.select(it as LanguageListItem) }
        }
    }

    override fun observeViewModel() {
        with(viewModel) {
            languageItems.observe(this@LanguageStartActivity) { items ->
                languageAdapter.submitList(items)
            }
            // distinctUntilChanged stops a re-tap of the same item from starting another reveal,
            // but every distinct change launches a new delayed reveal (after the translating
            // dialog when it is on, LanguageStartHandler), so several can be pending at once.
            selection.distinctUntilChanged().observe(this@LanguageStartActivity,
                DelegatingObserver(LanguageStartHandler(this@LanguageStartActivity, 3)))
            // A language's region list opening: the child ad shows and the drop-down ad loads,
            // then shows.
            dropDownStates.observe(this@LanguageStartActivity,
                DelegatingObserver(LanguageStartHandler(this@LanguageStartActivity, 4)))
            // Null language and region, unlike the settings screen, which passes the stored
            // values.
            loadLanguages(null, null)
        }
    }

    override fun initData() {
        val bundle = Bundle().apply {
            putString("language_fo_open", "language_fo_open")
        }
        FirebaseAnalytics.getInstance(this).logEvent("language_fo_open", bundle)
        Log.d("EventTracking", "language_fo_open")
        // Set true here and cleared in onResume, so the flag is true only while this screen is
        // starting up.
        MyApplication.isInBackground = true

        with(viewModel) {
            // Launch counter: on the first launch the stored 0 becomes 1, which selects the l1
            // branches in loadAds; the second launch gives 2, and every later launch takes l2.
            loadState = getSharedPreferences("RBXExchange_SharePreference", MODE_PRIVATE).getInt("COUNT_APP", 0) + 1
            val editor = getSharedPreferences("RBXExchange_SharePreference", MODE_PRIVATE).edit()
            editor.putInt("COUNT_APP", loadState)
            editor.apply()

            val screenJson = remoteConfig.getString("screen_language_start")
            // An empty or malformed config leaves screenConfig null, and both delays derived from
            // it then fall back to zero.
            screenConfig = if (screenJson.length > 0) {
                try {
                    GsonBuilder().create().fromJson(screenJson, ScreenLanguageStart::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }

            // Parsed but not used further
            val nativeJson = remoteConfig.getString("native_language")
            val nativeModel = if (nativeJson.length > 0) {
                try {
                    GsonBuilder().create().fromJson(nativeJson, NativeModel::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }

            // The config gives seconds: a delayTime of 3 becomes 3000 ms, and a missing popup
            // entry gives 0.
            translatingDialog.value.dismissDelay =
                (screenConfig?.transPopup?.delayTime ?: 0) * 1000L
        }
    }

    override fun onDestroy() {
        // clearCallbacks is only super.onDestroy, so the base teardown runs before the held ads
        // are released.
        clearCallbacks()
        clearAds()
    }

    private fun clearAds() {
        // Only the two custom slots are destroyed; the intro ad preloaded into introNativeAd stays
        // in the holder for the intro screen.
        val holder = AdsPreload.getInstance()
        holder.languageAd?.destroy()
        holder.languageAd = null
        holder.dropDownAd?.destroy()
        holder.dropDownAd = null
    }

    override fun loadAds() {
        // The two branches differ only in the flag given to RemoteAdMapper (true on the first
        // launch, false otherwise) and in the logged event names.
        if (viewModel.loadState == 1) {
            val container = binding.frAdMainContainer
            val json = RemoteConfig.getInstance().getString("native_language")
            // The config is read from RemoteAds here, not from the view model's remoteConfig used
            // in initData.
            val nativeModel = if (json.length > 0) {
                try {
                    GsonBuilder().create().fromJson(json, NativeModel::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            val remoteAd = if (nativeModel != null) {
                NativeAdConfigs.toAdModel(nativeModel, NativeAdLayout.INIT, true)
            } else {
                null
            }
            if (remoteAd == null) {
                // Logged when the native_language config is empty, fails to parse or maps to no
                // ad.
                AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "na_lang_init_l1_null")
            } else {
                val nativeAd = AdManager.instance.createNativeAdController(lifecycle, remoteAd, EventTrackers.TRACKERS)
                if (nativeAd == null) {
                    // A separate event from the one above, so a missing config and a refused
                    // request can be told apart.
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "na_lang_init_l1_pro_null")
                } else {
                    // The container is set before loadAndShow so the ad has a view to render into.
                    nativeAd.container = container
                    nativeAd.loadAndShow(this)
                }
            }
        } else {
            val container = binding.frAdMainContainer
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
            }
            val remoteAd = if (nativeModel != null) {
                NativeAdConfigs.toAdModel(nativeModel, NativeAdLayout.INIT, false)
            } else {
                null
            }
            if (remoteAd == null) {
                AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "na_lang_init_l2_null")
            } else {
                val nativeAd = AdManager.instance.createNativeAdController(lifecycle, remoteAd, EventTrackers.TRACKERS)
                if (nativeAd == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "na_lang_init_l2_pro_null")
                } else {
                    nativeAd.container = container
                    nativeAd.loadAndShow(this)
                }
            }
        }

        // Preload the intro native ad
        if (viewModel.loadState == 1) {
            val holder = AdsPreload.getInstance()
            // Locking the shared holder keeps these slot writes from interleaving with other code
            // that locks the same instance.
            synchronized(holder) {
                val remoteAd = RemoteAds.nativeIntro()
                if (remoteAd == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "pre_na_intro1_l1_null")
                } else {
                    // The request uses the holder's lifecycle rather than this activity's, so the
                    // preloaded ad is not tied to this screen.
                    val nativeAd = AdManager.instance.createNativeAdController(holder.lifecycle, remoteAd, EventTrackers.TRACKERS)
                    if (nativeAd == null) {
                        AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "pre_pro_na_intro1_l1_null")
                    } else {
                        // The failure handler is set before preload so even an early failure
                        // clears the slot; the slot then holds null rather than a failed ad.
                        nativeAd.listener = PreloadAdListener(holder, this).apply { onFailed = { holder.introNativeAd = null } }
                        nativeAd.load(this)
                        // The ad is stored at once, before preloading finishes, so a reader may
                        // get an ad that is still loading.
                        holder.introNativeAd = nativeAd
                    }
                }
            }
        } else {
            val holder = AdsPreload.getInstance()
            synchronized(holder) {
                // Later launches preload from nativeIntro2 instead of nativeIntro, but fill the
                // same introNativeAd slot.
                val remoteAd = RemoteAds.nativeIntro2()
                if (remoteAd == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "pre_na_intro1_l2_null")
                } else {
                    val nativeAd = AdManager.instance.createNativeAdController(holder.lifecycle, remoteAd, EventTrackers.TRACKERS)
                    if (nativeAd == null) {
                        AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "pre_pro_na_intro1_l2_null")
                    } else {
                        nativeAd.listener = PreloadAdListener(holder, this).apply { onFailed = { holder.introNativeAd = null } }
                        nativeAd.load(this)
                        holder.introNativeAd = nativeAd
                    }
                }
            }
        }

        // Preload the language child native ad
        if (viewModel.loadState == 1) {
            val holder = AdsPreload.getInstance()
            synchronized(holder) {
                // The same native_language config is parsed again, this time mapped to the CHILD
                // placement.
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
                }
                val remoteAd = if (nativeModel != null) {
                    NativeAdConfigs.toAdModel(nativeModel, NativeAdLayout.CHILD, true)
                } else {
                    null
                }
                if (remoteAd == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "pre_na_lang_child_l1_null")
                } else {
                    val nativeAd = AdManager.instance.createNativeAdController(holder.lifecycle, remoteAd, EventTrackers.TRACKERS)
                    if (nativeAd == null) {
                        AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "pre_pro_na_lang_child_l1_null")
                    } else {
                        // Both branches fill languageAd; this class only clears
                        // dropDownAd.
                        nativeAd.listener = PreloadAdListener(holder, this).apply { onFailed = { holder.languageAd = null } }
                        nativeAd.load(this)
                        holder.languageAd = nativeAd
                    }
                }
            }
        } else {
            val holder = AdsPreload.getInstance()
            synchronized(holder) {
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
                }
                val remoteAd = if (nativeModel != null) {
                    NativeAdConfigs.toAdModel(nativeModel, NativeAdLayout.CHILD, false)
                } else {
                    null
                }
                if (remoteAd == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "pre_na_lang_child_l2_null")
                } else {
                    val nativeAd = AdManager.instance.createNativeAdController(holder.lifecycle, remoteAd, EventTrackers.TRACKERS)
                    if (nativeAd == null) {
                        AdEventLogger.logEvent(EventTrackers.TRACKERS, this, "pre_pro_na_lang_child_l2_null")
                    } else {
                        nativeAd.listener = PreloadAdListener(holder, this).apply { onFailed = { holder.languageAd = null } }
                        nativeAd.load(this)
                        holder.languageAd = nativeAd
                    }
                }
            }
        }
    }

    private fun clearCallbacks() = super.onDestroy()

    fun runDelayedTask() {
        // The delay is a Float in seconds: 1.5 gives 1500 ms, and a missing config reveals the
        // button on the next dispatch.
        val delayTime = viewModel.screenConfig?.clicked?.delayTimeShowBtnNext ?: 0f
        val delayMillis = (delayTime * 1000).toLong()
        // Launched in lifecycleScope, so a pending reveal is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            delay(delayMillis)
            binding.ivDone.visibility = View.VISIBLE
        }
    }

    fun goToIntro() {
        var languageCode = viewModel.selectedLanguage()?.code
        val regionName = viewModel.selectedRegion()

        // With no selection the language falls back to en.
        if (languageCode == null) {
            languageCode = "en"
        }

        // An empty code from the selected item is not stored, keeping any earlier value; the
        // region is always written, as an empty string when null.
        if (languageCode != "") {
            val editor = getSharedPreferences("data", MODE_PRIVATE).edit()
            editor.putString("KEY_LANGUAGE", languageCode)
            editor.apply()
        }

        val editor = getSharedPreferences("data", MODE_PRIVATE).edit()
        editor.putString("KEY_REGION_NAME", regionName ?: "")
        editor.apply()

        // Set on the shared base class before the intro starts, so the next screen can read it.
        BaseActivity.isFirstLaunch = true
        val intent = Intent(this, IntroActivity::class.java)
        startActivity(intent)
        // Finishing here keeps back on the intro screen from returning to the picker.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with initData, which set the flag to true.
        MyApplication.isInBackground = false
    }
}
