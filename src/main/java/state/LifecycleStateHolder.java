package state;

/** Whether its lifecycle is started (between ON_START and ON_STOP). */
public final class LifecycleStateHolder {
    public boolean started;
}
