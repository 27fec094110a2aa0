/* Stands in for Kotlin's Result throwOnFailure under the readable name the code calls. */
package checks;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
