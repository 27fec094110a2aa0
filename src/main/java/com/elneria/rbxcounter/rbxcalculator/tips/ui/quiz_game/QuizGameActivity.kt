/*
 * The quiz: shows the questions of R.array.quiz_questions one at a time with their four answers.
 * A tap on an answer (QuizAnswerClickListener) marks it, and hideFeedbackRunnable moves on a
 * second later; ivPrevious / ivNext step through the questions (QuizNavClickListener), and after
 * the last one QuizResultLauncher opens the result screen. Back (ivBack or the system Back) asks
 * through the end-quiz ConfirmDialog.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.widget.TextView
import app.databinding.QuizGameBinding
import app.dialogs.ConfirmDialog
import app.quiz.QuizAnswerClickListener
import app.quiz.QuizAudioFocusListener
import app.quiz.QuizCompletionListener
import app.quiz.QuizGameBindingInflater
import app.quiz.QuizGameClickHandler
import app.quiz.QuizNavClickListener
import app.quiz.QuizResultLauncher
import app.quiz.model.Question
import app.scratchcard.data.ViewBinder
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import com.elneria.rbxcounter.rbxcalculator.tips.utils.PreferencesHelper

class QuizGameActivity : BaseActivity<QuizGameBinding>(QuizGameBindingInflater) {
    /** Set once the shown question is answered (the answer listener's guard). */
    @JvmField var currentAnswerCorrect = false
    /** Set while hideFeedbackRunnable is pending after an answer. */
    @JvmField var answered = false
    @JvmField var currentIndex = 0
    @JvmField var questions: List<Question> = emptyList()
    @JvmField val hideFeedbackRunnable = QuizResultLauncher(this, 0)
    /** The score: questionsPerRound for each right answer. */
    @JvmField var retryCount = 0
    @JvmField val questionsPerRound = 10
    /** The number of right answers. */
    @JvmField var nextIndex = 0
    @JvmField var soundEnabled = true
    @JvmField var quizFinished = false
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var audioFocusRequest: AudioFocusRequest? = null
    lateinit var audioManager: AudioManager

    val answerViews: List<TextView> by lazy {
        @Suppress("UNCHECKED_CAST")
        (QuizGameClickHandler(this, 1).invoke() as List<TextView>)
    }

    override fun initData() {
        val texts = resources.getStringArray(R.array.quiz_questions)
        val answers = resources.getStringArray(R.array.quiz_answers)
        val correct = resources.getIntArray(R.array.quiz_correct)
        questions = texts.indices.map { Question(texts[it], answers.copyOfRange(it * 4, it * 4 + 4), correct[it]) }
    }

    override fun setupUi() {
        soundEnabled = PreferencesHelper.isSettingOn(this, "KEY_SOUND_EFFECTS")
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        binding.pbGame.max = questions.size
        showQuestion()
    }

    override fun setupListeners() {
        binding.ivBack.tap(QuizNavClickListener(this, 0))
        binding.ivPrevious.tap(QuizNavClickListener(this, 1))
        binding.ivNext.tap(QuizNavClickListener(this, 2))
        answerViews.forEachIndexed { index, view -> view.tap(QuizAnswerClickListener(this, index)) }
    }

    override fun setupBanner() {
        ViewBinder.loadBanner(this, lifecycle, binding.flAdsBottom)
    }

    override fun showDialog() = showExitDialog()

    fun showExitDialog() {
        ConfirmDialog(this, QuizGameClickHandler(this, 2), QuizGameClickHandler(this, 0)).show()
    }

    /** Shows questions[currentIndex], with its marks when it was answered before. */
    fun showQuestion() {
        val question = questions[currentIndex]
        currentAnswerCorrect = question.answered
        binding.tvQuestionCount.text = getString(R.string.question_count, currentIndex + 1, questions.size)
        binding.pbGame.progress = currentIndex + 1
        binding.tvQuestion.text = question.text
        answerViews.forEachIndexed { index, view ->
            view.text = question.answers[index]
            view.isEnabled = !question.answered
            view.setBackgroundResource(
                when {
                    question.answered && index == question.correctIndex -> R.drawable.bg_true
                    question.answered && index == question.selectedIndex -> R.drawable.bg_false
                    else -> R.drawable.bg_answer
                }
            )
        }
        updateNavigationButtons()
    }

    /** The next question, or the result screen after the last one. */
    fun nextQuestion() {
        if (currentIndex < questions.size - 1) {
            currentIndex++
            showQuestion()
        } else {
            QuizResultLauncher(this, 1).run()
        }
    }

    fun updateNavigationButtons() {
        binding.ivPrevious.alpha = if (currentIndex > 0) 1.0f else 0.5f
        binding.ivNext.alpha = if (currentAnswerCorrect && currentIndex < questions.size - 1) 1.0f else 0.5f
    }

    fun playSound(resId: Int) {
        mediaPlayer?.release()
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
            .setOnAudioFocusChangeListener(QuizAudioFocusListener())
            .build()
        audioFocusRequest = request
        audioManager.requestAudioFocus(request)
        mediaPlayer = MediaPlayer.create(this, resId)?.apply {
            setOnCompletionListener(QuizCompletionListener(this@QuizGameActivity))
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.root.removeCallbacks(hideFeedbackRunnable)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
