/* Stand-in for the Google Mobile Ads SDK's overlay event (a code and a value). */
package com.google.android.gms.internal.ads;

public final class y11 {
    public final int a;
    public final String b;

    public y11(int code, String value) {
        this.a = code;
        this.b = value;
    }
}
