/* Stand-in for the Google Mobile Ads SDK's overlay controller: keeps the overlay state; with no web view there is nobody to send events to. */
package com.google.android.gms.common.api.internal;

import java.util.Map;

public final class r_2 {
    /** The overlay is open. */
    public boolean a;
    /** The stored overlay value. */
    public String b;
    public Object c;

    /** Sends an overlay event with its parameters to the ad's web view. */
    public void f(String event, Map<?, ?> params) {
    }
}
