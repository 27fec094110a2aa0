/*
 * Builds a Bundle from key/value pairs, each value stored under its own type (androidx bundleOf).
 */
package app.bundle;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.result.ValuePair;
import kotlin.Pair;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(ValuePair... pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(kotlinPairs);
    }
}
