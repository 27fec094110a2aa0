/*
 * Stands in for the library throw helpers the code calls under this short name (Kotlin's check()
 * and require() failures and wrapped exceptions): o a failed check on a value, b a bad argument
 * count, h a failure wrapping its cause.
 */
package androidx.fragment.app;

public final class a_2 {
    private a_2() {
    }

    /** check() failed on value: an IllegalStateException of prefix, value and suffix. */
    public static void o(Object value, String prefix, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** A bad argument: the message followed by the count found. */
    public static void b(int count, String message) {
        throw new IllegalArgumentException(message + count);
    }

    /** A failure with its cause: the message and the cause. */
    public static void h(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }
}
