/* Stands in for androidx.core's bundleOf under the short name the code calls (c); hands on to androidx.core.os.BundleKt. */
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
}
