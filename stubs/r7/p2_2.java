/*
 * Stands in for the measurement SDK's sGTM uploader and event logger: its service core (b); w() checks
 * the worker thread; H sets a user property and E logs an event (origin, name, params, time).
 */
package r7;

public class p2_2 {
    public Object b;

    public p2_2() {
        b = new n1_2();
    }

    public p2_2(n1_2 core) {
        b = core;
    }

    public void H(long time, Object value, String origin, String name) {
    }

    public void E(String origin, String name, android.os.Bundle params, long time) {
    }

    public void w() {
    }
}
