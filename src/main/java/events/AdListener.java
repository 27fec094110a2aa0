/*
 * Where the app's analytics events go: an event name with its parameters, logged from a context.
 */
package events;

import android.content.Context;
import android.os.Bundle;

public interface AdListener {
    void logEvent(Context context, String event, Bundle params);
}
