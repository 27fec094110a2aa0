/* Stand-in for the Google Mobile Ads SDK's successful load outcome. */
package com.google.android.gms.internal.ads;

public final class ow0 {
    public final int kind;
    public final Object result;

    public ow0(int kind, Object result) {
        this.kind = kind;
        this.result = result;
    }
}
