/* Stand-in name for the transport backend's HTTP response (status code, redirect URL, wait before the next request). */
package com.google.android.gms.internal.ads;

import java.net.URL;

public final class u6_2 {
    public final int a;
    public final URL b;
    public final long c;

    public u6_2(int code, URL redirect, long nextRequestMillis) {
        this.a = code;
        this.b = redirect;
        this.c = nextRequestMillis;
    }
}
