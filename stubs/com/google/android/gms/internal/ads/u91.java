/* Stand-in for the Google Mobile Ads SDK's failed load outcome. */
package com.google.android.gms.internal.ads;

public final class u91 {
    public final String message;
    public final int code;

    public u91(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
