package com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.media.SoundPool
import android.util.Log
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.s4
import com.google.firebase.analytics.FirebaseAnalytics
import com.elneria.rbxcounter.rbxcalculator.tips.R
import com.elneria.rbxcounter.rbxcalculator.tips.utils.tap
import databinding.ActivitySpinWheelBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.scratchcard.data.u_2

/**
 * Ten equal slices of 36° each; both the tick detection and the prize lookup divide the angle by
 * sliceAngle.
 */
class SpinWheelActivity : BaseActivity<ActivitySpinWheelBinding>(ActivitySpinWheelBinding::inflate) {
    // 360 / 10
    private val sliceAngle = 360f / 10
    /**
     * Starts at -1 so the very first update, which falls in slice 0, already counts as a slice
     * change and plays a tick.
     */
    private var selectedIndex = -1


    private lateinit var soundPool: SoundPool
    private var tickSoundId: Int = 0
    private var winSoundId: Int = 0

    private var pendingAngle = 0.0f
    private var pendingCount = 0

    private var isResumed = true


    private var soundEnabled = true
    private var musicEnabled = true


    private var musicStarted = false

    /**
     * Four, five or six full turns, so every spin lasts several revolutions before the random
     * offset is added.
     */
    private val spinOptions = listOf(1440, 1800, 2160)

    private val tickThreshold = 2.5f

    private lateinit var uiSoundPool: SoundPool
    private var waterSoundId: Int = 0

    override fun setupListeners() {
        (binding as ActivitySpinWheelBinding).btnBack.tap {
            exitActivity()
        }

        (binding as ActivitySpinWheelBinding).btnSpin.tap {
            startSpin()
        }
    }

    override fun bindLifecycle() {
        u_2.m(this, lifecycle, (binding as ActivitySpinWheelBinding).layoutContainer)
    }

    override fun setupUi() {
        val logEvent = bundleOf("wheel_view" to "wheel_view")
        FirebaseAnalytics.getInstance(this).logEvent("wheel_view", logEvent)
        Log.d("EventTracking", "wheel_view")

        soundEnabled = s4.e(this, "KEY_SOUND_EFFECTS")
        musicEnabled = s4.e(this, "KEY_BACKGROUND_MUSIC")


        (binding as ActivitySpinWheelBinding).tvBalance.setText(s4.f(this))


        val guessView = (binding as ActivitySpinWheelBinding).spinNumberView

        // Show the wheel numbers in a new random order
        val displayedNumbers = guessView.displayedNumbers
        // Only the displayed copy is shuffled; numbers keeps its order. invalidate() makes the new
        // order show.
        displayedNumbers.clear()
        val shuffledNumbers = guessView.numbers.toMutableList()
        shuffledNumbers.shuffle()
        displayedNumbers.addAll(shuffledNumbers)
        guessView.invalidate()

        // One stream per pool. The win sound and the tick sound use separate pools, so rapid ticks
        // never compete with the win sound for a stream.
        soundPool =
            SoundPool.Builder()
                .setMaxStreams(1) // max âm thanh cho phép cùng lúc
                .build()
        tickSoundId =
            soundPool.load(this, R.raw.tick, 1)
        winSoundId =
            soundPool.load(this, R.raw.win, 1)

        soundPool.setOnLoadCompleteListener { _, _, _ -> }

        uiSoundPool =
            SoundPool.Builder()
                .setMaxStreams(1)
                .build()

        waterSoundId =
            uiSoundPool.load(this, R.raw.water, 1)
    }


    override fun onDestroy() {
        super.onDestroy()
        soundPool.release()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // soundPool is lateinit, and the check avoids UninitializedPropertyAccessException if
        // onPause comes before setupUi has run.
        if (::soundPool.isInitialized) {
            soundPool.autoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        onScreenResumed()
    }


    override fun exitActivity() {
        isClosing = true
        if (musicStarted) {
            l4_2.f()
            musicStarted = false
        }

        finish()
    }

    private fun playTickSound() {

        if (!soundEnabled) return
        l4_2.b()


        // Sound effects play at half volume when music is off, and at full volume when it is on.
        val volume = if (musicEnabled) {
            1f
        } else {
            0.5f
        }

        // Each slice crossing plays the water sample from uiSoundPool, not tickSoundId.
        uiSoundPool.play(
            waterSoundId, volume, volume, 1, // priority
            0,  // loop: 0 = không lặp
            1f  // rate
        )
        lifecycleScope.launch {
            delay(2)
        }
    }


    private fun startSpin() {
        val extraRotation = spinOptions.random()

        val oneTurnRandom = (0 until 360).random()

        // Example: 1800 + 100 = 1900°, i.e. five turns plus 100°.
        val finalAngle = extraRotation + oneTurnRandom

        val animator = ValueAnimator.ofFloat(0f, finalAngle.toFloat())
        animator.duration = 3000L
        animator.interpolator = DecelerateInterpolator()

        animator.addUpdateListener { value ->
            val angle = value.animatedValue as Float
            (binding as ActivitySpinWheelBinding).spinNumberView.setRotation(angle)

            // Rises by one every 36°, so a tick plays each time a slice boundary is crossed.
            val currentIndex = (angle / sliceAngle).toInt()
            if (currentIndex != selectedIndex) {
                selectedIndex = currentIndex
                playTickSound()
            }
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Example: 1900 % 360 = 100. Rotating to 100° looks the same as 1900° but keeps
                // the stored rotation under 360.
                val winIndex = finalAngle % 360f

                (binding as ActivitySpinWheelBinding).spinNumberView.setRotation(winIndex)

                // Example for 100°: (360 - 118) / 36 = 6.7, giving 6. toInt() truncates toward
                // zero, so angles 342–359 give 0 and the result stays in 0..9.
                val index = ((360 - (winIndex + sliceAngle / 2)) / sliceAngle).toInt() % 10

                // tvBalance must hold a plain integer, or toInt() throws NumberFormatException.
                // Example: slice 6 with balance 200 gives 6 * 50 + 200 = 500.
                val currentValue = (binding as ActivitySpinWheelBinding).tvBalance.text.toString().toInt()
                val result = index * 50 + currentValue


                s4.i(result)

                val ctx = this@SpinWheelActivity
                val intent =
                    Intent(
                        ctx,
                        PrizeActivity::class.java
                    )
                intent.putExtra("amount", result)

                if (soundEnabled) {
                    val baseVolume = if (musicEnabled) 1f else 0.5f


                    val balance = 0f

                    // With balance 0 the left channel gets the full base volume and the right
                    // channel gets 0.
                    val leftVolume = baseVolume * (1f - balance)
                    val rightVolume = baseVolume * balance

                    soundPool.play(
                        winSoundId,
                        leftVolume,
                        rightVolume,
                        1,
                        0,
                        1f
                    )
                }

                startActivity(intent)
                // The prize screen is started first, then this activity closes.
                exitActivity()
            }
        })

        animator.start()
    }


    companion object {
        const val initialValue = 0
    }

}
