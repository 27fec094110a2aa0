/*
 * The meme list (the memes in R.array.meme_titles and R.array.meme_contents), each row with a
 * share button (adapters.ShareClickListener). ivBack leaves through ActionLambda case 10. Sharing
 * holds the music paused (MusicHelper.holdPause, musicStarted); leaving releases it.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.meme

import android.media.SoundPool
import app.tips.ui.ActionLambda
import app.scratchcard.data.ViewBinder
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper
import com.elneria.rbxcounter.rbxcalculator.tips.utils.PreferencesHelper
import databinding.ActivityMemeBinding
import memelist.MemeAdapter
import memes.Meme

class MemeActivity : BaseActivity<ActivityMemeBinding>(ActivityMemeBinding::inflate) {
    var soundEnabled = true
    var fullVolume = true
    lateinit var uiSoundPool: SoundPool
    var clickSoundId = 0
    var musicStarted = false

    override fun setupUi() {
        soundEnabled = PreferencesHelper.isSettingOn(this, "KEY_SOUND_EFFECTS")
        fullVolume = PreferencesHelper.isSettingOn(this, "KEY_BACKGROUND_MUSIC")
        uiSoundPool = SoundPool.Builder().setMaxStreams(1).build()
        clickSoundId = uiSoundPool.load(this, R.raw.click, 1)
        val titles = resources.getStringArray(R.array.meme_titles)
        val contents = resources.getStringArray(R.array.meme_contents)
        val adapter = MemeAdapter(this)
        binding.rvMeme.adapter = adapter
        adapter.a(titles.indices.map { Meme(it, titles[it], contents[it]) })
    }

    override fun setupListeners() {
        binding.ivBack.tap(ActionLambda(10, this))
    }

    override fun setupBanner() {
        ViewBinder.loadBanner(this, lifecycle, binding.frAdContainer)
    }

    fun goBack() {
        if (musicStarted) {
            MusicHelper.releasePause()
            musicStarted = false
        }
        exitActivity()
    }

    /** Back leaves as ivBack does, so a share's hold on the music is released. */
    override fun showDialog() = goBack()

    override fun onDestroy() {
        super.onDestroy()
        uiSoundPool.release()
    }

    companion object {
        const val INDEX = 0
    }
}
