package app.common;

import android.content.Context;

import events.AdListener;
import logging.AdEventLogger;

/**
 * The app's helper for building names and texts from parts (event names, toString forms).
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** Appends both parts to the builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Joins the ad's name and an event suffix in the builder and logs the event to the listener. */
    public static void logEvent(StringBuilder builder, String name, String suffix, AdListener listener, Context context) {
        builder.append(name);
        builder.append(suffix);
        AdEventLogger.logEvent(listener, context, builder.toString());
    }

    /** One step of a hash code over several fields: (hash + text's hash code) * multiplier. */
    public static int hashStep(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** Joins three parts into one text. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
