package app.analytics;

import events.AdListener;
import events.SecondaryListener;

import collections.ListUtils;

public abstract class EventTrackers {
    /**
     * Events go to the Firebase tracker first, then SecondaryListener, in list order.
     */
    public static final EventTracker TRACKERS = new EventTracker(ListUtils.listOf(new AdListener[]{
        new EventTracker(),
        new SecondaryListener()
    }));
}
