/*
 * Stand-in name for a transport-runtime event-store callback: it holds the event store its work
 * runs against (TaggedDispatcher reads eventStore; MotionUtils.onEvent takes one).
 */
package events;

public class EventCallback {
    public Object eventStore;
}
