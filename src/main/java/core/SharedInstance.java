package core;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's one shared instance, created on first use.
 */
public final class SharedInstance {
    public static final Lazy<SharedInstance> instance = LazyKt.lazy(SharedInstance::new);
}
