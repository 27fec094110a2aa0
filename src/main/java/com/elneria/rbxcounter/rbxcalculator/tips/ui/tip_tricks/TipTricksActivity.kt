/*
 * The tips and tricks list (the tips in R.array.tip_titles and R.array.tip_contents). A row tap
 * opens TipTricksDetailActivity through TipTricksClickHandler; ivBack leaves (kind 0).
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.tip_tricks

import adapters.TipTrickAdapter
import android.media.SoundPool
import app.tips.ui.TipTricksBindingInflater
import app.tips.ui.TipTricksClickHandler
import app.scratchcard.data.ViewBinder
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import com.elneria.rbxcounter.rbxcalculator.tips.utils.PreferencesHelper
import databinding.ActivityTipAndTricksBinding
import tricks.TipTrick

class TipTricksActivity : BaseActivity<ActivityTipAndTricksBinding>(TipTricksBindingInflater.INSTANCE) {
    var soundEnabled = true
    /**
     * Mirrors the KEY_BACKGROUND_MUSIC setting, read once in setupUi, so a change made elsewhere
     * shows only when the screen is set up again.
     */
    var highVolume = true
    lateinit var uiSoundPool: SoundPool
    var uiSoundId = 0

    override fun setupUi() {
        soundEnabled = PreferencesHelper.isSettingOn(this, "KEY_SOUND_EFFECTS")
        highVolume = PreferencesHelper.isSettingOn(this, "KEY_BACKGROUND_MUSIC")
        // A single stream: starting a new click sound while one plays stops the older one rather
        // than layering them.
        uiSoundPool = SoundPool.Builder().setMaxStreams(1).build()
        uiSoundId = uiSoundPool.load(this, R.raw.click, 1)
        // Titles and contents pair up by index, so tip_contents needs at least as many entries as
        // tip_titles; each tip's id is its index.
        val titles = resources.getStringArray(R.array.tip_titles)
        val contents = resources.getStringArray(R.array.tip_contents)
        // Rows get the kind-1 handler, the one a row tap runs to open the detail screen.
        val adapter = TipTrickAdapter(TipTricksClickHandler(this, 1))
        binding.rvTipTricks.adapter = adapter
        adapter.a(titles.indices.map { TipTrick(it, titles[it], contents[it]) })
    }

    override fun setupListeners() {
        binding.ivBack.tap { TipTricksClickHandler(this, 0).invoke(it) }
    }

    override fun setupBanner() {
        ViewBinder.loadBanner(this, lifecycle, binding.frAdContainer)
    }

    fun navigateBack() = exitActivity()

    override fun onDestroy() {
        super.onDestroy()
        // Frees the loaded click sound; setupUi must have run first, since uiSoundPool is
        // lateinit.
        uiSoundPool.release()
    }
}
