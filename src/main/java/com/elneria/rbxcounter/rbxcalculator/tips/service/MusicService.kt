/*
 * Plays looping background music as an unbound service. onCreate picks one of three raw tracks at
 * random, starts it at volume 0.7 and requests audio focus for game music. The focus listener
 * drops the volume to 0.2 when asked to duck and pauses on transient or permanent loss. On
 * regaining focus it restores the volume and resumes through startPlayback, whose guard checks the
 * paused, ducked and blocked flags. onDestroy releases the player and abandons focus, and removing
 * the app's task stops the service.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.service

import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.IBinder
import com.elneria.rbxcounter.rbxcalculator.tips.R

class MusicService : Service() {

    companion object {
        /**
         * Volatile, so other threads see the latest value. It is set in onCreate and cleared in
         * onDestroy, so it is null whenever no service instance is alive.
         */
        @JvmField
        @Volatile
        var instance: MusicService? = null
    }
    private val soundList = listOf(
        R.raw.sound_all,
        R.raw.sound_all_1,
        R.raw.sound_all_2
    )


    @JvmField
    var mediaPlayer: MediaPlayer? = null
    /** Held paused by a screen (MusicHelper.holdPause) until MusicHelper.releasePause releases it. */
    internal var paused: Boolean = false
    /** Paused while a full-screen ad shows (AppUtils, TaggedHolder). */
    @JvmField
    var pausedForAd: Boolean = false
    private lateinit var audioManager: AudioManager
    private var focusRequest: AudioFocusRequest? = null
    /**
     * GAIN clears both the blocked and ducked flags before calling startPlayback, so on that path
     * only the paused and pausedForAd flags can still stop playback.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                isBlocked = false
                isDucked = false
                mediaPlayer?.setVolume(0.7f, 0.7f)
                if (!paused) startPlayback()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                isBlocked = false
                isDucked = true
                mediaPlayer?.setVolume(0.2f, 0.2f)
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                isBlocked = true
                isDucked = false
                if (paused) return@OnAudioFocusChangeListener
                if (!isRunning) return@OnAudioFocusChangeListener
                mediaPlayer?.pause()
            }

            // A permanent loss clears both flags and pauses the player. Playback resumes only when
            // a later GAIN arrives.
            AudioManager.AUDIOFOCUS_LOSS -> {
                isBlocked = false
                isDucked = false
                mediaPlayer?.pause()
            }
        }
    }

    private var isDucked = false

    private var isBlocked = false
    private var isRunning = false

    private fun startPlayback() {
        // Playback stays stopped if paused or pausedForAd is set, focus is ducked or focus is
        // transiently lost. For example, after CAN_DUCK, isDucked is true and this call returns.
        if (paused || pausedForAd || isDucked || isBlocked) return
        mediaPlayer?.setVolume(0.7f, 0.7f)
        mediaPlayer?.start()
    }

    fun resumeMusic() = startPlayback()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // The track is chosen at random from soundList and starts playing at once, before audio
        // focus is requested.
        mediaPlayer = MediaPlayer.create(
            this,
            soundList.random()
        ).apply {
            isLooping = true
            setVolume(0.7f, 0.7f)
            start()
        }
        isRunning = true

        focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener(focusListener)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .build()

        // focusRequest was assigned just above, so the !! assertion holds here.
        audioManager.requestAudioFocus(focusRequest!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the field is set to null, so later listener calls through mediaPlayer?. do
        // nothing.
        mediaPlayer?.release()
        mediaPlayer = null
        instance = null
        focusRequest?.let {
            audioManager.abandonAudioFocusRequest(it)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // The service stops itself when the app's task is removed from recents.
        stopSelf()
    }

}
