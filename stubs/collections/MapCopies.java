/* Stands in for Kotlin's Map.toMap() (a read-only copy) under the readable name the code calls. */
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapCopies {
    private MapCopies() {
    }

    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
