/*
 * Click handler for the two settings toggles: index 0 flips sound effects and any other index
 * flips background music. Each click logs an analytics event, inverts the activity's flag, saves
 * it under its own key in the "RBXExchange_SharePreference" preferences and marks the matching
 * toggle view selected to mirror the new value. The music branch also starts or stops
 * MusicService.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import databinding.ActivitySettingBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elneria.rbxcounter.rbxcalculator.tips.open.setting.SettingActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicService;

import analytics.AnalyticsBundles;

public final class SettingToggleListener implements View.OnClickListener {

    /**
     * 0 means sound effects; every other value means background music.
     */
    public final int index;

    public final SettingActivity activity;

    public SettingToggleListener(final SettingActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final SettingActivity activity = this.activity;
        switch (this.index) {
            case 0:
                int id = SettingActivity.defaultValue;
                String key = "setting_sound_effect_click";
                Bundle bundle = AnalyticsBundles.eventBundle(key, key);
                FirebaseAnalytics.getInstance(activity).logEvent(key, bundle);
                Log.d("EventTracking", key);
                // The field is flipped first so the stored value and the toggle's selected state
                // both read the new value.
                activity.soundEffectsOn = !activity.soundEffectsOn;
                SharedPreferences sharedPreferences = activity.getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("KEY_SOUND_EFFECTS", activity.soundEffectsOn);
                // apply() writes to disk asynchronously, while the in-memory preferences and the
                // activity field change at once.
                editor.apply();
                ((ActivitySettingBinding) activity.getBinding()).btnSoundEffects.setSelected(activity.soundEffectsOn);
                return;
            default:
                id = SettingActivity.defaultValue;
                key = "setting_music_background_click";
                bundle = AnalyticsBundles.eventBundle(key, key);
                FirebaseAnalytics.getInstance(activity).logEvent(key, bundle);
                Log.d("EventTracking", key);
                activity.backgroundMusicOn = !activity.backgroundMusicOn;
                sharedPreferences = activity.getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putBoolean("KEY_BACKGROUND_MUSIC", activity.backgroundMusicOn);
                editor.apply();
                ((ActivitySettingBinding) activity.getBinding()).btnBackgroundMusic.setSelected(activity.backgroundMusicOn);
                // Starting an already running service does not create a second instance; it
                // delivers another start request to the same one.
                if (activity.backgroundMusicOn) {
                    activity.startService(new Intent(activity, MusicService.class));
                } else {
                    activity.stopService(new Intent(activity, MusicService.class));
                }
        }
    }
}
