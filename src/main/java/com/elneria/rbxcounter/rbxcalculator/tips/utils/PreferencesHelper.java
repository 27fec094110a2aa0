package com.elneria.rbxcounter.rbxcalculator.tips.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's preferences helper over the "RBXExchange_SharePreference" file: isSettingOn reads an
 * on/off setting (KEY_SOUND_EFFECTS, KEY_BACKGROUND_MUSIC; on unless switched off), getTotalReward
 * the balance KEY_TOTAL_REWARD as text ("0" when none), saveTotalReward saves the balance into the
 * file isSettingOn or getTotalReward last opened.
 */
public final class PreferencesHelper {
    /** The locale chosen in data/KEY_LANGUAGE, as the screens last applied it. */
    public static Locale locale;

    private static SharedPreferences preferences;

    private static SharedPreferences open(Context context) {
        preferences = context.getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE);
        return preferences;
    }

    public static boolean isSettingOn(Context context, String key) {
        return open(context).getBoolean(key, true);
    }

    public static String getTotalReward(Context context) {
        return open(context).getString("KEY_TOTAL_REWARD", "0");
    }

    public static void saveTotalReward(int value) {
        preferences.edit().putString("KEY_TOTAL_REWARD", String.valueOf(value)).apply();
    }
}
