/*
 * Stand-in name for a merged holder class: it keeps one object, b_4 (a ContentInfo, or an
 * Application).
 */
package u3;

public class d_2 {
    public final Object b_4;

    public d_2(Object b_4) {
        this.b_4 = b_4;
    }
}
