/*
 * Stand-in name for a Kotlin throw helper (require() with a float in its message), as MotionUtils
 * calls it.
 */
package com.facebook.appevents;

public final class b_2 {
    private b_2() {
    }

    /** A bad argument: the message followed by the value. */
    public static void h(String message, float value) {
        throw new IllegalArgumentException(message + value);
    }
}
