/* Stands in for Kotlin's joinToString (defaults form: a set bit of mask takes that parameter's default) under the name the code calls; hands on to kotlin.collections. */
package app.collections;

import app.functions.OneArgFunction;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, OneArgFunction transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : 0, (mask & 16) != 0 ? "..." : null,
                transform == null ? null : item -> (CharSequence) transform.invoke(item));
    }
}
