/*
 * The calculator screen: converts the amount typed in etFrom between dollars and coins when
 * tvConvert is tapped (CalculatorClickHandler mode 1); ivBack leaves (mode 0). Tapping clUnit
 * swaps the direction: initialFlag and the units shown in tvUnit, tvUnit1 and tvUnit2.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.calculator

import android.media.SoundPool
import app.calculator.ui.ActivityBindingInflater
import app.calculator.ui.CalculatorClickHandler
import app.scratchcard.data.ViewBinder
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import com.elneria.rbxcounter.rbxcalculator.tips.utils.PreferencesHelper
import databinding.ActivityCalculartorBinding
import java.text.DecimalFormat

class CalculatorActivity : BaseActivity<ActivityCalculartorBinding>(ActivityBindingInflater.instance) {
    var soundEffectsEnabled = true
    var backgroundMusicEnabled = true
    lateinit var uiSoundPool: SoundPool
    var soundId = 0

    /** Dollars to coins (times 263.16) while set, coins to dollars (times 0.0038) otherwise. */
    var initialFlag = true

    /** A result with more integer digits than this shows tvInfinity. */
    val maxDigits = 12
    val preciseFormat = DecimalFormat("#,##0.####")

    fun binding(): ActivityCalculartorBinding = binding

    override fun setupUi() {
        soundEffectsEnabled = PreferencesHelper.isSettingOn(this, "KEY_SOUND_EFFECTS")
        backgroundMusicEnabled = PreferencesHelper.isSettingOn(this, "KEY_BACKGROUND_MUSIC")
        uiSoundPool = SoundPool.Builder().setMaxStreams(1).build()
        soundId = uiSoundPool.load(this, R.raw.click, 1)
    }

    override fun setupListeners() {
        binding.ivBack.tap { CalculatorClickHandler(this, 0).invoke(it) }
        binding.tvConvert.tap { CalculatorClickHandler(this, 1).invoke(it) }
        binding.clUnit.tap {
            initialFlag = !initialFlag
            val to = binding.tvUnit2.text
            binding.tvUnit2.text = binding.tvUnit1.text
            binding.tvUnit1.text = to
            binding.tvUnit.text = to
        }
    }

    override fun setupBanner() {
        ViewBinder.loadBanner(this, lifecycle, binding.flAdsBottom)
    }

    fun goBack() = exitActivity()

    override fun onDestroy() {
        super.onDestroy()
        uiSoundPool.release()
    }

    companion object {
        const val defaultCode = 0
    }
}
