package com.google.android.gms.internal.ads;

import android.content.Context;

import events.AdListener;
import logging.AdEventLogger;

/**
 * The app's helper for building names and texts from parts (event names, toString forms).
 */
public final class xc0 {
    private xc0() {
    }

    /** Appends both parts to the builder and returns its text. */
    public static String w(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Joins the ad's name and an event suffix in the builder and logs the event to the listener. */
    public static void z(StringBuilder builder, String name, String suffix, AdListener listener, Context context) {
        builder.append(name);
        builder.append(suffix);
        AdEventLogger.logEvent(listener, context, builder.toString());
    }

    /** One step of a hash code over several fields: (hash + text's hash code) * multiplier. */
    public static int n(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** Joins three parts into one text. */
    public static String s(String first, String second, String third) {
        return first + second + third;
    }
}
