/*
 * Home: each tile runs HomeClickListener with its type (0 settings, 1 calculator, 2 rate, 3 scratch
 * card, 4 quiz, 5 spin wheel, 6 meme, 7 tips); the native banner native_banner_home loads through
 * HomeNavigationAction 14; Back asks through the exit dialog, whose yes runs HomeNavigationAction
 * 11 (finishAffinity).
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.media.SoundPool
import ads.nativead.NativeAdController
import app.coroutine.MusicDelayCoroutine
import app.dialogs.ConfirmDialog
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicService
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper
import com.elneria.rbxcounter.rbxcalculator.tips.utils.PreferencesHelper
import databinding.ActivityMainBinding
import home.HomeClickListener
import home.HomeNavigationAction

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    /** The home native banner's controller, once loaded. */
    @JvmField
    var nativeAd: NativeAdController? = null
    var soundEnabled = true
    lateinit var uiSoundPool: SoundPool
    var uiSoundId = 0

    override fun setupUi() {
        soundEnabled = PreferencesHelper.isSettingOn(this, "KEY_SOUND_EFFECTS")
        uiSoundPool = SoundPool.Builder().setMaxStreams(1).build()
        uiSoundId = uiSoundPool.load(this, R.raw.click, 1)
        if (PreferencesHelper.isSettingOn(this, "KEY_BACKGROUND_MUSIC")) {
            startService(Intent(this, MusicService::class.java))
        }
    }

    override fun setupListeners() {
        binding.tvSetting.tap(HomeClickListener(this, 0))
        binding.tvCalculator.tap(HomeClickListener(this, 1))
        binding.tvRate.setOnClickListener { HomeClickListener(this, 2).invoke(null) }
        binding.tvScratchCard.tap(HomeClickListener(this, 3))
        binding.tvQuizGame.tap(HomeClickListener(this, 4))
        binding.tvSpinWheel.tap(HomeClickListener(this, 5))
        binding.tvMeme.tap(HomeClickListener(this, 6))
        binding.tvTipsTricks.tap(HomeClickListener(this, 7))
    }

    override fun loadAds() {
        HomeNavigationAction(this, 14).invoke()
    }

    override fun showDialog() {
        ConfirmDialog(this, HomeNavigationAction(this, 11)).show()
    }

    /** Plays the tap sound, pausing the music for it, when sound effects are on. */
    fun playTapSound() {
        if (!soundEnabled) return
        MusicHelper.pauseForEffect()
        uiSoundPool.play(uiSoundId, 1.0f, 1.0f, 1, 0, 1.0f)
        this.lifecycleScope.launch(block = MusicDelayCoroutine(2, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    /** Runs when an interstitial is to show over home: the banner stops reloading under it. */
    fun onInterstitialFinished() {
        nativeAd?.cancelRefresh()
    }

    /** Runs before home starts another screen: the banner stops reloading behind it. */
    fun prepareForNavigation() {
        nativeAd?.cancelRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::uiSoundPool.isInitialized) uiSoundPool.release()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
