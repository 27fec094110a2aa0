/* Stands in for the measurement SDK's log channel (one level of its logger). */
package r7;

public class r0_2 {
    public void d(String message) {
    }

    public void e(Object value, String message) {
    }

    public void f(Object value, String message, Object second) {
    }

    public void g(String message, Object first, Object second, Object third) {
    }
}
