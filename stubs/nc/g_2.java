/* Stands in for Kotlin's Pair under the short name the code builds (a key and its value); ee.a_2.c turns it into one. */
package nc;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
