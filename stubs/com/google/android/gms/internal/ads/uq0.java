/* Stand-in for the Google Mobile Ads SDK's copy of Guava's Splitter: splits at each separator, keeping empty parts. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class uq0 {
    private final j21 separator;

    private uq0(j21 separator) {
        this.separator = separator;
    }

    /** Splitter.on. */
    public static uq0 c(j21 separator) {
        return new uq0(separator);
    }

    /** splitToList. */
    public List<String> g(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (separator.matches(text.charAt(i))) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
