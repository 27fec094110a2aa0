/*
 * The second analytics listener behind EventTrackers.TRACKERS: writes each event to the log under
 * the tag the ad code logs with.
 */
package events;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class SecondaryListener implements AdListener {
    @Override
    public void logEvent(Context context, String event, Bundle params) {
        Log.d("LogEventTracker", event + " " + params);
    }
}
