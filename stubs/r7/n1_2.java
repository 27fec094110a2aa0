/*
 * Stands in for the measurement SDK's service core: its clock (k), logger (f), stored state (e), event
 * logger (m), storage (o()), session service (q()); d() tells whether collection is on; j(), k() and
 * l() check a part is set up.
 */
package r7;

public class n1_2 {
    public c7.c_2 k = new c7.c_2();
    public c1_2 e = new c1_2();
    public p2_2 m = new p2_2(this);
    public t0_2 f = new t0_2();
    private final h3_2 storage = new h3_2();
    private final o3_2 sessions = new o3_2(this);
    private boolean enabled = true;

    public static void l(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void j(Object part) {
        l(part);
    }

    public static void k(Object part) {
        l(part);
    }

    public boolean d() {
        return enabled;
    }

    public o3_2 q() {
        return sessions;
    }

    public h3_2 o() {
        return storage;
    }
}
