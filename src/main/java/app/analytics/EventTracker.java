/*
 * Sends each analytics event either to each listener in a list, in list order, or to Firebase
 * Analytics, depending on which constructor built the object. Mode 1 leaves delegate null until
 * the first event fetches the Firebase instance from that event's Context.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.List;

import events.AdListener;

public final class EventTracker implements AdListener {
    // 0: forwards events to every listener in the list; 1: logs events to Firebase Analytics.
    public final int type;
    /**
     * Holds a List of AdListener in mode 0 and a FirebaseAnalytics instance in mode 1.
     */
    public Object delegate;

    public EventTracker(List list) {
        this.type = 0;
        this.delegate = list;
    }

    @Override
    public final void logEvent(Context context, String event, Bundle params) {
        switch (type) {
            case 0:
                {
                    // getClass throws NullPointerException on null, so a null context or bundle
                    // fails before any listener runs.
                    context.getClass();
                    params.getClass();
                    Iterator it = ((List) delegate).iterator();
                    while (it.hasNext()) {
                        ((AdListener) it.next()).logEvent(context, event, params);
                    }
                    return;
                }
            default:
                {
                    context.getClass();
                    params.getClass();
                    if ((FirebaseAnalytics) delegate == null) {
                        delegate = FirebaseAnalytics.getInstance(context);
                    }
                    try {
                        FirebaseAnalytics analytics = (FirebaseAnalytics) delegate;
                        if (analytics != null) {
                            analytics.logEvent(event, params);
                        }
                        Log.d("FirebaseEventTracker", "Event logged: " + event + ", bundle=" + params);
                    } catch (Exception e) {
                        Log.e("FirebaseEventTracker", "Failed to log event ".concat(event), e);
                    }
                    return;
                }
        }
    }

    public EventTracker() {
        this.type = 1;
    }
}
