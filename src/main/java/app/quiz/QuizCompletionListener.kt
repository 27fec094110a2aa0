/*
 * When playing finishes, releases the MediaPlayer and clears the activity's reference to it, then
 * abandons audio focus only if a focus request is stored.
 */
package app.quiz

import android.media.MediaPlayer
import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizGameActivity

class QuizCompletionListener(private val activity: QuizGameActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        QuizGameActivity.INITIAL_VALUE
        player.release()
        // Nulling the field after release means the activity no longer holds the released player.
        this.activity.mediaPlayer = null
        val request = this.activity.audioFocusRequest
        if (request != null) {
            this.activity.audioManager.abandonAudioFocusRequest(request)
        }
    }
}
