/*
 * Stands in for the common type of the window-insets controllers q0.s1_2 / q0.t1_2 (androidx.core's
 * WindowInsetsControllerCompat.Impl): j hides the navigation bars, t lets them come back by swipe.
 */
package ee;

public abstract class a_2 {
    protected a_2() {
    }

    /** hide(WindowInsetsCompat.Type.navigationBars()). */
    public abstract void j();

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE). */
    public abstract void t();
}
