/* Stands in for Kotlin's Unit under the readable name the code reads (INSTANCE, value). */
package app.result;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit value = Unit.INSTANCE;

    private UnitValue() {
    }
}
