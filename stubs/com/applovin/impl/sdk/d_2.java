/* Stand-in for an AppLovin SDK internal event handler (the AppLovin SDK is not here, so events are dropped). */
package com.applovin.impl.sdk;

public final class d_2 {
    public static void b(d_2 handler, c_2.a_2 event) {
    }
}
