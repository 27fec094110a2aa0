/*
 * Runs a prize wheel screen: setupUi shuffles the numbers shown on numberView, shows the saved
 * total and loads the sounds. A tap on Spin now plays the water click, shows loadingDialog and
 * launches FlowLambda kind 0 with this activity. startSpin animates from 0 to a random angle over
 * three seconds, passing this activity to AnimationUpdateListener and SpinAnimatorListener, and
 * the public fields such as sliceAngle, tickThreshold, pendingAngle, pendingCount and
 * selectedIndex form the state shared with those helpers. Both SoundPools are created in setupUi
 * and released in onDestroy.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.media.SoundPool
import android.util.Log
import android.view.animation.DecelerateInterpolator
import analytics.AnalyticsBundles
import androidx.lifecycle.lifecycleScope
import app.coroutine.FlowLambda
import app.dialogs.LoadingDialog
import app.ui.base.BaseActivity
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper
import com.elneria.rbxcounter.rbxcalculator.tips.utils.PreferencesHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivitySpinWheelBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.scratchcard.data.ViewBinder
import app.coroutine.AnimationUpdateListener
import app.coroutine.MusicDelayCoroutine
import app.coroutine.SpinAnimatorListener
import app.coroutine.SpinWheelBindingInflater

/**
 * BaseActivity receives SpinWheelBindingInflater and exposes binding, which each use here casts to
 * ActivitySpinWheelBinding.
 */
class SpinWheelActivity : BaseActivity<ActivitySpinWheelBinding>(SpinWheelBindingInflater) {
    // 360 / 10
    val sliceAngle = 360f / 10
    var selectedIndex = -1


    lateinit var soundPool: SoundPool
    var tickSoundId: Int = 0
    var winSoundId: Int = 0

    var pendingAngle = 0.0f
    var pendingCount = 0

    private var isResumed = true


    var soundEnabled = true
    private var musicEnabled = true


    /**
     * exitActivity releases MusicHelper's pause only while this is true, and then resets it.
     */
    var musicStarted = false

    /** Set by a tap on Spin now and cleared when the result shows, so one spin pays out once. */
    var isSpinning = false

    /**
     * Four, five or six full turns, since 1440 / 360 = 4, with one picked at random for each spin.
     */
    private val spinOptions = listOf(1440, 1800, 2160)

    val tickThreshold = 2.5f

    /** Shown for the second before the spin starts (FlowLambda kind 0 dismisses it). */
    val loadingDialog by lazy { LoadingDialog(this, R.style.full_screen_dialog) }

    private lateinit var uiSoundPool: SoundPool
    private var waterSoundId: Int = 0

    override fun setupListeners() {
        (binding as ActivitySpinWheelBinding).ivBack.tap {
            exitActivity()
        }

        (binding as ActivitySpinWheelBinding).tvSpinNow.tap {
            if (isSpinning) return@tap
            isSpinning = true
            // playTickSound returns silently when effects are off, but the dialog and the launch
            // still happen.
            playTickSound()
            loadingDialog.show()
            // Launched in lifecycleScope, so it is cancelled if the activity is destroyed during
            // the wait.
            lifecycleScope.launch(block = FlowLambda(0, this))
        }
    }

    override fun bindLifecycle() {
        ViewBinder.loadBanner(this, lifecycle, (binding as ActivitySpinWheelBinding).frAdContainer)
    }

    override fun setupUi() {
        val logEvent = AnalyticsBundles.eventBundle("wheel_view", "wheel_view")
        FirebaseAnalytics.getInstance(this).logEvent("wheel_view", logEvent)
        Log.d("EventTracking", "wheel_view")

        // Both settings are read once here, so changes made elsewhere while this screen is open
        // are not picked up.
        soundEnabled = PreferencesHelper.isSettingOn(this, "KEY_SOUND_EFFECTS")
        musicEnabled = PreferencesHelper.isSettingOn(this, "KEY_BACKGROUND_MUSIC")


        (binding as ActivitySpinWheelBinding).tvTotal.setText(PreferencesHelper.getTotalReward(this))


        val guessView = (binding as ActivitySpinWheelBinding).numberView

        // Show the wheel numbers in a new random order
        val displayedNumbers = guessView.displayedNumbers
        // Clearing before addAll keeps displayedNumbers the same size as numbers, so numbers [1,
        // 2, 3] might show as [3, 1, 2]; invalidate then redraws numberView.
        displayedNumbers.clear()
        val shuffledNumbers = guessView.numbers.toMutableList()
        shuffledNumbers.shuffle()
        displayedNumbers.addAll(shuffledNumbers)
        guessView.invalidate()

        soundPool =
            SoundPool.Builder()
                .setMaxStreams(1) // max âm thanh cho phép cùng lúc
                .build()
        tickSoundId =
            soundPool.load(this, R.raw.tick, 1)
        winSoundId =
            soundPool.load(this, R.raw.win, 1)

        // pendingCount counts the sounds of soundPool loaded; ticks and the win sound wait for both.
        soundPool.setOnLoadCompleteListener { _, _, status -> if (status == 0) pendingCount++ }

        // Kept separate from soundPool, so the water click has its own stream and never counts
        // toward pendingCount.
        uiSoundPool =
            SoundPool.Builder()
                .setMaxStreams(1)
                .build()

        waterSoundId =
            uiSoundPool.load(this, R.raw.water, 1)
    }


    /**
     * Unlike onPause, this accesses soundPool without an isInitialized check, so setupUi must have
     * run before destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPool.release()
        uiSoundPool.release()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        if (::soundPool.isInitialized) {
            // autoPause pauses only soundPool's streams; uiSoundPool keeps playing.
            soundPool.autoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        onScreenResumed()
    }


    override fun exitActivity() {
        // isClosing is set before finish(), and the music pause is released only if this screen
        // started the music.
        isClosing = true
        if (musicStarted) {
            MusicHelper.releasePause()
            musicStarted = false
        }

        finish()
    }

    private fun playTickSound() {

        // Returning before pauseForEffect leaves the background music untouched when effects are
        // off.
        if (!soundEnabled) return
        MusicHelper.pauseForEffect()


        // The click plays at full volume when background music is on and at half volume when it is
        // off.
        val volume = if (musicEnabled) {
            1f
        } else {
            0.5f
        }

        // The spin button's click plays the water sample from uiSoundPool; the music resumes after.
        uiSoundPool.play(
            waterSoundId, volume, volume, 1, // priority
            0,  // loop: 0 = không lặp
            1f  // rate
        )
        lifecycleScope.launch(block = MusicDelayCoroutine(2, null, 0))
    }


    fun startSpin() {
        // Example: 1800 plus 200 gives 2000 degrees, five full turns and then 200 more; the final
        // angle always lies between 1440 and 2519.
        val extraRotation = spinOptions.random()

        val oneTurnRandom = (0 until 360).random()

        val finalAngle = extraRotation + oneTurnRandom

        val animator = ValueAnimator.ofFloat(0f, finalAngle.toFloat())
        animator.duration = 3000L
        // Over 3000 ms the decelerate curve starts fast and slows to a stop at finalAngle.
        animator.interpolator = DecelerateInterpolator()

        animator.addUpdateListener(AnimationUpdateListener(0, this))
        // The end listener gets finalAngle along with the activity.
        animator.addListener(SpinAnimatorListener(this, finalAngle))

        animator.start()
    }


    companion object {
        const val initialValue = 0
    }

}
