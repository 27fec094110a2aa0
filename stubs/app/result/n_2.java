/* Stands in for Kotlin's Unit under the short name the code reads (n_2.a). */
package app.result;

import kotlin.Unit;

public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
