/*
 * The quiz result: shows the score (KEY_TOTAL_SCORE) and the number of right answers
 * (KEY_TOTAL_QUESTION) it is given; ivHome closes it and tvCollect adds the score as reward to
 * the saved total (QuizResultClickListener).
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game

import android.media.SoundPool
import app.databinding.ResultBinding
import app.quiz.QuizResultClickListener
import app.quiz.ResultBindingInflater
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import com.elneria.rbxcounter.rbxcalculator.tips.utils.PreferencesHelper

class QuizResultActivity : BaseActivity<ResultBinding>(ResultBindingInflater) {
    var soundEnabled = true
    var fullVolume = true
    lateinit var uiSoundPool: SoundPool
    var soundId = 0
    var reward = 0
    var score = 0

    override fun initData() {
        score = intent.getIntExtra("KEY_TOTAL_SCORE", 0)
        reward = score
    }

    override fun setupUi() {
        soundEnabled = PreferencesHelper.isSettingOn(this, "KEY_SOUND_EFFECTS")
        fullVolume = PreferencesHelper.isSettingOn(this, "KEY_BACKGROUND_MUSIC")
        uiSoundPool = SoundPool.Builder().setMaxStreams(1).build()
        soundId = uiSoundPool.load(this, R.raw.click, 1)
        binding.tvScore.text = score.toString()
        binding.tvQuestionCount.text = getString(R.string.correct_answers, intent.getIntExtra("KEY_TOTAL_QUESTION", 0))
    }

    override fun setupListeners() {
        binding.ivHome.tap(QuizResultClickListener(0, this))
        binding.tvCollect.tap(QuizResultClickListener(1, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        uiSoundPool.release()
    }
}
