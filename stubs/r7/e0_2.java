/* Stands in for the measurement SDK's flags (u: the status codes that mean back off, comma-separated). */
package r7;

public final class e0_2 {
    public static final d0_2 u = new d0_2("");

    private e0_2() {
    }
}
