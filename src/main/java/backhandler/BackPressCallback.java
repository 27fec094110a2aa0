package backhandler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back-press callback: a holds its registrations with back dispatchers, c the lifecycle handles
 * that bind them; handleOnBackPressed runs when a back press reaches it.
 */
public abstract class BackPressCallback {
    public final CopyOnWriteArrayList<Object> a = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<AutoCloseable> c = new CopyOnWriteArrayList<>();

    public abstract void handleOnBackPressed();
}
