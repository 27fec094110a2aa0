/* Stand-in for Crashlytics' worker continuations. */
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    /** Runs the runnable after the previous task. */
    public static Task<Void> d(Runnable runnable, Task<?> previous) {
        runnable.run();
        return Tasks.forResult(null);
    }

    /** Continues with the success continuation when the previous task succeeded, else passes its failure on. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Task e(SuccessContinuation continuation, Task previous) {
        if (previous.isSuccessful()) {
            try {
                return continuation.then(previous.getResult());
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        return previous.isCanceled() ? Tasks.forCanceled() : Tasks.forException(previous.getException());
    }
}
