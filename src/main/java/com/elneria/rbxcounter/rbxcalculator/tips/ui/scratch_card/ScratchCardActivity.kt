/*
 * The scratch card screen: a card hides its prize under scratchView's cover. DispatchRunnable's
 * reveal pass plays the result and opens the best-luck or congratulations dialog
 * (ScratchCardDialogCoroutine); their buttons (ScratchCardAction) collect the prize into the saved
 * total and deal a new card. ivBack leaves (ActionLambda case 12).
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.media.SoundPool
import android.view.View
import app.scratchcard.data.ViewBinder
import app.scratchcard.ui.ScratchCardBindingInflater
import app.scratchcard.ui.ScratchCardDialogCoroutine
import app.tips.ui.ActionLambda
import app.ui.base.BaseActivity
import callbacks.ActivityListener
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper
import com.elneria.rbxcounter.rbxcalculator.tips.utils.PreferencesHelper
import databinding.ActivityScratchCardBinding
import scratchcard.ScratchCardInput
import scratchcard.ScratchCardMapper
import kotlin.random.Random

class ScratchCardActivity : BaseActivity<ActivityScratchCardBinding>({ ScratchCardBindingInflater.invoke(it) }) {
    /** The current card's prize; 0 is a losing card. */
    var prize = 0
    var pendingMusicResume = false
    var cardRevealed = false
    var soundEffectsEnabled = true
    lateinit var soundPool: SoundPool
    var winSoundId = 0
    var loseSoundId = 0

    fun binding(): ActivityScratchCardBinding = binding

    override fun setupUi() {
        soundEffectsEnabled = PreferencesHelper.isSettingOn(this, "KEY_SOUND_EFFECTS")
        soundPool = SoundPool.Builder().setMaxStreams(1).build()
        winSoundId = soundPool.load(this, R.raw.win, 1)
        loseSoundId = soundPool.load(this, R.raw.lose, 1)
        binding.tvTotal.text = PreferencesHelper.getTotalReward(this)
        binding.scratchView.revealListener = ActivityListener(this)
        newCard()
    }

    override fun setupListeners() {
        binding.ivBack.tap(ActionLambda(12, this))
    }

    override fun setupBanner() {
        ViewBinder.loadBanner(this, lifecycle, binding.flAdsBottom)
    }

    /** Draws the next card's prize and shows it under a fresh cover. */
    fun newCard() {
        prize = ActionLambda(14, ScratchCardMapper(PRIZES)).invoke(ScratchCardInput(Random.nextInt(PRIZES.size))) as Int
        cardRevealed = false
        binding.tvScore.text = prize.toString()
        binding.tvLucky.setText(if (prize == 0) R.string.best_luck else R.string.congratulations1)
        binding.scratchView.visibility = View.VISIBLE
        binding.scratchView.cover()
    }

    fun goBack() = exitActivity()

    override fun onDestroy() {
        super.onDestroy()
        soundPool.release()
    }

    companion object {
        const val INITIAL_INDEX = 0
        private val PRIZES = listOf(0, 10, 20, 50, 100)

        /** Plays the win or lose sound with the music held, released a second later. */
        @JvmStatic
        fun playResult(activity: ScratchCardActivity, won: Boolean) {
            MusicHelper.holdPause()
            activity.pendingMusicResume = true
            activity.soundPool.play(if (won) activity.winSoundId else activity.loseSoundId, 1f, 1f, 1, 0, 1f)
            activity.lifecycleScope.launch(block = ScratchCardDialogCoroutine(activity, null, 2) as suspend CoroutineScope.() -> Unit)
        }
    }
}
