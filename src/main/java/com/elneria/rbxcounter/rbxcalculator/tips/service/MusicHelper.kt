package com.elneria.rbxcounter.rbxcalculator.tips.service

/**
 * The app's music helper every screen calls. It acts on the running MusicService, if any:
 * pauseForEffect pauses the music for a short sound effect and resumeAfterEffect resumes it;
 * holdPause holds it paused (a long sound, or the user away sharing) until releasePause releases
 * it. Resuming goes through MusicService.resumeMusic, so the music stays paused while an ad shows,
 * a hold is on or audio focus is lost.
 */
object MusicHelper {
    /** Time of the last tap the tap guard (DebouncedClickListener) accepted, shared by all views. */
    @JvmField
    var lastTapTime = 0L

    @JvmStatic
    fun pauseForEffect() {
        MusicService.instance?.mediaPlayer?.pause()
    }

    @JvmStatic
    fun resumeAfterEffect() {
        MusicService.instance?.resumeMusic()
    }

    @JvmStatic
    fun holdPause() {
        val service = MusicService.instance ?: return
        service.paused = true
        service.mediaPlayer?.pause()
    }

    @JvmStatic
    fun releasePause() {
        val service = MusicService.instance ?: return
        service.paused = false
        service.resumeMusic()
    }
}
