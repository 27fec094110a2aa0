/* Stand-in for the measurement SDK's log at one level: writes its messages to the Android log. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class dr {
    private final int priority;

    public dr(int priority) {
        this.priority = priority;
    }

    public void d(String message) {
        Log.println(priority, "FA", message);
    }

    public void e(Object arg, String message) {
        Log.println(priority, "FA", message + ": " + arg);
    }

    public void f(Object arg, String message, Object arg2) {
        Log.println(priority, "FA", message + ": " + arg + ", " + arg2);
    }

    public void g(String message, Object arg, Object arg2, Object arg3) {
        Log.println(priority, "FA", message + ": " + arg + ", " + arg2 + ", " + arg3);
    }
}
