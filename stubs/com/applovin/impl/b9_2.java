/* Stand-in for an AppLovin SDK internal ad view holder. */
package com.applovin.impl;

public final class b9_2 {
}
