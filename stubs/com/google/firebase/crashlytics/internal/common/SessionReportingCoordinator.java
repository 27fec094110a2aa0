/* Stand-in for Crashlytics' session reporting coordinator (the continuation run when a report send completes). */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    /** A report send finished: true when it succeeded. */
    public static boolean b(SessionReportingCoordinator coordinator, Task<?> task) {
        return task.isSuccessful();
    }
}
