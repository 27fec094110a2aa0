package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's preferences helper over the "RBXExchange_SharePreference" file: e reads an on/off
 * setting (KEY_SOUND_EFFECTS, KEY_BACKGROUND_MUSIC; on unless switched off), f the balance
 * KEY_TOTAL_REWARD as text ("0" when none), i saves the balance into the file e or f last opened.
 */
public final class s4 {
    /** The locale chosen in data/KEY_LANGUAGE, as the screens last applied it. */
    public static Locale b_4;

    private static SharedPreferences preferences;

    private static SharedPreferences open(Context context) {
        preferences = context.getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE);
        return preferences;
    }

    public static boolean e(Context context, String key) {
        return open(context).getBoolean(key, true);
    }

    public static String f(Context context) {
        return open(context).getString("KEY_TOTAL_REWARD", "0");
    }

    public static void i(int value) {
        preferences.edit().putString("KEY_TOTAL_REWARD", String.valueOf(value)).apply();
    }
}
