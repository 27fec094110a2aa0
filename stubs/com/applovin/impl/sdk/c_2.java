/* Stand-in for an AppLovin SDK internal event source and its listener. */
package com.applovin.impl.sdk;

public final class c_2 {
    public interface b_2 {
        void a(a_2 event);
    }

    public static final class a_2 {
    }
}
