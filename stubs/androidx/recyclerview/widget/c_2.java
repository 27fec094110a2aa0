/*
 * Stands in for AsyncDifferConfig.Builder's shared diff executor, which the library keeps private,
 * under the short name the code reads: b, made at most once, under the lock a.
 */
package androidx.recyclerview.widget;

public final class c_2 {
    public static final Object a = new Object();
    public static java.util.concurrent.ExecutorService b;

    private c_2() {
    }
}
