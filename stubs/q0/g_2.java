/*
 * Stand-in name for androidx.core's ContentInfoCompat (its constructor is package-private): the
 * built content, held by a.
 */
package q0;

public class g_2 {
    public final u3.d_2 a;

    public g_2(u3.d_2 a) {
        this.a = a;
    }
}
