/* Stands in for the measurement SDK's service storage: thread checks (w, x), the app info (M) and queued work (K). */
package r7;

public class h3_2 {
    public void w() {
    }

    public void x() {
    }

    public k4 M(boolean create) {
        return null;
    }

    public void K(Runnable task) {
    }
}
