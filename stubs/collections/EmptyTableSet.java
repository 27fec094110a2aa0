/* Stands in for Kotlin's empty set (emptySet()) under the readable name the code reads. */
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptyTableSet {
    public static final Set<Object> INSTANCE = SetsKt.emptySet();

    private EmptyTableSet() {
    }
}
