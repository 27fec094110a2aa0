package com.elneria.rbxcounter.rbxcalculator.tips.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

    @Test
    public void playsOnLoopPausesForSoundsAndFocusAndStops() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class).create();
        MediaPlayer player = MusicService.instance.mediaPlayer;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        // A screen's sound effect pauses the music, and the music comes back after it.
        MusicHelper.pauseForEffect();
        assertFalse(player.isPlaying());
        MusicHelper.resumeAfterEffect();
        assertTrue(player.isPlaying());

        // A transient loss of audio focus pauses it until focus comes back.
        AudioManager audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        ShadowAudioManager shadowAudio = shadowOf(audioManager);
        AudioManager.OnAudioFocusChangeListener focus = shadowAudio.getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.isPlaying());

        // Switching the music off stops the service: it lets go of the player and of audio focus.
        controller.destroy();
        assertNull(MusicService.instance);
        assertNotNull(shadowAudio.getLastAbandonedAudioFocusRequest());
    }
}
