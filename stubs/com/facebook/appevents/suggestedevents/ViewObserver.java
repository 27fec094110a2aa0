/* Stand-in for the Facebook SDK's suggested-events ViewObserver (the Facebook SDK is not here, so nothing is observed). */
package com.facebook.appevents.suggestedevents;

public final class ViewObserver {
    /** Processes the observed views. */
    public static void a(ViewObserver observer) {
    }
}
