/*
 * Shared fan-out tracker that sends each event first to Firebase Analytics, then to a
 * SecondaryListener.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;
import events.AdListener;
import events.SecondaryListener;


public abstract class EventTrackers {
    public static final EventTracker TRACKERS = new EventTracker(CollectionsKt.listOf(new AdListener[]{
        new EventTracker(),
        new SecondaryListener()
    }));
}
