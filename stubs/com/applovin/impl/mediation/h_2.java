/* Stand-in for an AppLovin SDK internal mediation adapter wrapper. */
package com.applovin.impl.mediation;

public final class h_2 {
}
