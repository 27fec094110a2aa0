/* Stand-in for an AppLovin SDK internal check that reports a missing provider (nothing is reported here). */
package com.applovin.impl;

public final class qa_2 {
    private qa_2() {
    }

    public static void a() {
    }
}
