package com.google.android.gms.internal.measurement

import androidx.webkit.WebViewFeature
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicService

/**
 * The app's music helper every screen calls. It acts on the running MusicService, if any: b pauses
 * the music for a short sound effect and i resumes it; e holds it paused (a long sound, or the
 * user away sharing) until f releases it. Resuming goes through MusicService.resumeMusic, so the
 * music stays paused while an ad shows, a hold is on or audio focus is lost.
 */
object l4_2 {
    /** Time of the last tap the tap guard (DebouncedClickListener) accepted, shared by all views. */
    @JvmField
    var d = 0L

    @JvmStatic
    fun b() {
        MusicService.instance?.mediaPlayer?.pause()
    }

    @JvmStatic
    fun i() {
        MusicService.instance?.resumeMusic()
    }

    @JvmStatic
    fun e() {
        val service = MusicService.instance ?: return
        service.paused = true
        service.mediaPlayer?.pause()
    }

    @JvmStatic
    fun f() {
        val service = MusicService.instance ?: return
        service.paused = false
        service.resumeMusic()
    }

    /** Whether the WebView in use supports the named androidx.webkit feature (MultiProcessChecker). */
    @JvmStatic
    fun d(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)
}
