/* Stands in for the measurement SDK's service core: its clock (k), logger (f), storage (o()); l() checks a part is set up. */
package r7;

public class n1_2 {
    public Object k = new Object();
    public t0_2 f = new t0_2();
    private final h3_2 storage = new h3_2();

    public static void l(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public h3_2 o() {
        return storage;
    }
}
