/* Stand-in for a Google Mobile Ads SDK internal client config (its one value, a). */
package h6;

public final class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
