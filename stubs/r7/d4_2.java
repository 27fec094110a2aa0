/* Stands in for the measurement SDK's upload manager: the store (c), the network state (b), logger a(), worker b(). */
package r7;

import java.util.ArrayList;

public class d4_2 {
    public o_2 c = new o_2();
    public x0 b = new x0();
    public boolean u;
    private final t0_2 logger = new t0_2();
    private final k1_2 worker = new k1_2();

    public static void T(Object part) {
        n1_2.l(part);
    }

    public t0_2 a() {
        return logger;
    }

    public k1_2 b() {
        return worker;
    }

    public void k0() {
    }

    public void t(String appId) {
    }

    public void N() {
    }

    public void O() {
    }

    public void y(boolean success, int status, Throwable error, byte[] body, String appId, ArrayList rowIds) {
    }
}
