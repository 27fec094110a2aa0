/*
 * Logs an analytics event that carries no parameters.
 */
package logging;

import android.content.Context;
import android.os.Bundle;

import events.AdListener;

public final class AdEventLogger {
    private AdEventLogger() {
    }

    public static void logEvent(AdListener listener, Context context, String event) {
        listener.logEvent(context, event, new Bundle());
    }
}
