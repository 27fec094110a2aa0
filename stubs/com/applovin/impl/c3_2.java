/* Stand-in for an AppLovin SDK internal mediated ad. */
package com.applovin.impl;

public final class c3_2 {
}
