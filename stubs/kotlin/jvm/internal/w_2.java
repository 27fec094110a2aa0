/* Stands in for Kotlin's Reflection under the short name the code reads: a is its factory. */
package kotlin.jvm.internal;

public final class w_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private w_2() {
    }
}
