/* Stands in for androidx.core's bundleOf under the short name the code calls (c), and appcompat's AppCompatResources.getDrawable (i); hands on to them. Also the common type of the window-insets controllers q0.s1_2 / q0.t1_2 (androidx.core's WindowInsetsControllerCompat.Impl): j hides the navigation bars, t lets them come back by swipe. */
package ee;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public abstract class a_2 {
    protected a_2() {
    }

    /** hide(WindowInsetsCompat.Type.navigationBars()). */
    public abstract void j();

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE). */
    public abstract void t();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Bundle c(nc.g_2[] pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair(pairs[i].a, pairs[i].b);
        }
        return BundleKt.bundleOf(kotlinPairs);
    }

    /** AppCompatResources.getDrawable under the short name the code calls (i). */
    public static android.graphics.drawable.Drawable i(android.content.Context context, int id) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }
}
