/* Stands in for androidx.core's bundleOf under the short name the code calls (c), and appcompat's AppCompatResources.getDrawable (i); hands on to them. */
package ee;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class a_2 {
    private a_2() {
    }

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
