/* Stands in for Kotlin's CharSequence.isBlank under the short name the code calls (J); hands on to kotlin.text. */
package jd;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean J(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
