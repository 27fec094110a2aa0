/*
 * Stand-in name for androidx.webkit's WebViewCompat as the multi-process check touches it: reading
 * a loads the class.
 */
package v2;

public final class e_2 {
    public static int a;

    private e_2() {
    }
}
