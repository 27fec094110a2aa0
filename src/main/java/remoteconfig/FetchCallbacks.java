/*
 * What the remote config fetch passes along when it resumes the splash coroutine: nothing is
 * undone if the coroutine was cancelled meanwhile.
 */
package remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FetchCallbacks {
    public static final Function1<Throwable, Unit> onCancellation = cause -> Unit.INSTANCE;

    private FetchCallbacks() {
    }
}
