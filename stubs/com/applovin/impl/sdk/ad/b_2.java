/* Stand-in for an AppLovin SDK internal ad mapper (the AppLovin SDK is not here, so nothing is mapped). */
package com.applovin.impl.sdk.ad;

public final class b_2 {
    private b_2() {
    }

    public static Object a(e_2 source, com.applovin.impl.h5_2 value) {
        return null;
    }
}
