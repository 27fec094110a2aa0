/* Stand-in for the Google Mobile Ads SDK's copy of Guava's CharMatcher.is: matches one character. */
package com.google.android.gms.internal.ads;

public final class j21 {
    private final char match;

    public j21(char match) {
        this.match = match;
    }

    public boolean matches(char c) {
        return c == match;
    }
}
