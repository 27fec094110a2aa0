/*
 * Ignores audio focus changes: the callback only reads QuizGameActivity.INITIAL_VALUE and leaves
 * playback untouched.
 */
package app.quiz;

import android.media.AudioManager;

import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizGameActivity;

public final class QuizAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        int i = QuizGameActivity.INITIAL_VALUE;
    }
}
