/* Stands in for Kotlin's CharSequence.isBlank under the readable name the code calls; hands on to kotlin.text. */
package app.util;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
