/*
 * Stand-in name for a transport-runtime event-store callback: it holds the event store its work
 * runs against and the scheduler it hands uploads to (TaggedDispatcher reads eventStore and
 * scheduler; MotionUtils.onEvent takes one).
 */
package events;

public class EventCallback {
    public Object eventStore;
    public Object scheduler;
}
