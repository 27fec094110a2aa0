/* Stand-in for an AppLovin SDK internal type (an ad load result that its ad mapper maps). */
package com.applovin.impl;

public final class h5_2 {
}
