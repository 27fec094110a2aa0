/* Stands in for the measurement SDK's network callback for an sGTM upload. */
package r7;

public interface r2_2 {
    void f(int status, Throwable error, byte[] body);
}
