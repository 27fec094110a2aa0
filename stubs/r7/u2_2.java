/* Stands in for the measurement SDK's sGTM upload status, with its stored code (a). */
package r7;

public enum u2_2 {
    SUCCESS(1),
    BACKOFF(2),
    FAILURE(3);

    public final int a;

    u2_2(int code) {
        this.a = code;
    }
}
