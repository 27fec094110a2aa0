// Stands in for the fragment library's activity under the short name the back-handling code
// casts to: a plain FragmentActivity.
package androidx.fragment.app;

public class o0_2 extends FragmentActivity {
}
