/*
 * Copies each ValuePair's first and second, in order, into a kotlin Pair, since bundleOf takes
 * only Pair values.
 */
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.result.ValuePair;

import kotlin.Pair;

/** Builds a Bundle from key/value pairs, through androidx.core's bundleOf. */
public final class Bundles {
    private Bundles() {
    }

    public static Bundle bundleOf(ValuePair... pairs) {
        // The array has exactly as many slots as there are pairs, so zero pairs give an empty
        // array and therefore an empty Bundle.
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(converted);
    }
}
