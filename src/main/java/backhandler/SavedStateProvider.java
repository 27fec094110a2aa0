/*
 * Supplies a Bundle of saved state, chosen by kind. Kind 0 delegates to
 * HostActivity.createSavedState. Any other kind works on the handle's maps: it passes the current
 * value of each entry in d, then the bundle saved by each supplier in b, to handle.e along with
 * the entry's key. It then builds the Bundle from the entries of a as key/value pairs.
 */
package backhandler;

import kotlin.collections.MapsKt;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.f1_2;

import bundles.Bundles;


import flow.StateValue;

import app.result.ValuePair;

import saved.BundleSupplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateProvider implements BundleSupplier {
    public final int kind;
    public final Object source;

    public SavedStateProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                return HostActivity.createSavedState((FragmentActivity) this.source);
            default:
                f1_2 handle = (f1_2) this.source;
                // Iterates over a copy made by toMap, so the loop does not walk the live map while
                // it calls handle.e.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) handle.d).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.e(((StateValue) entry.getValue()).getValue(), key);
                }
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) handle.b).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.e(((BundleSupplier) entry.getValue()).saveState(), key);
                }
                LinkedHashMap values = (LinkedHashMap) handle.a;
                ValuePair[] pairs;
                // An empty map gives a zero-length array, which yields a Bundle with no entries.
                if (values.isEmpty()) {
                    pairs = new ValuePair[0];
                } else {
                    ArrayList list = new ArrayList(values.size());
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        list.add(new ValuePair((String) entry.getKey(), entry.getValue()));
                    }
                    pairs = (ValuePair[]) list.toArray(new ValuePair[0]);
                }
                // Arrays.copyOf hands bundleOf a fresh array holding the same pairs as its varargs
                // argument.
                return Bundles.bundleOf((ValuePair[]) Arrays.copyOf(pairs, pairs.length));
        }
    }
}
