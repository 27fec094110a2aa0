/* Stand-in for an AppLovin SDK internal ad source. */
package com.applovin.impl.sdk.ad;

public final class e_2 {
}
