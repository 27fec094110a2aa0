/* Stands in for the measurement SDK's posted log-event task (kind 15): logs the event through the holder. */
package work;

import android.os.Bundle;

public final class EventTask implements Runnable {
    public final Object holder;
    public final String source;
    public final String name;
    public final Bundle params;
    public final int kind;

    public EventTask(Object holder, String source, String name, Bundle params, int kind) {
        this.holder = holder;
        this.source = source;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
