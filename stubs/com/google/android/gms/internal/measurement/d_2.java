// Stands in for an array value of the measurement SDK's internal script interpreter (indexes may have holes).
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.TreeMap;

public final class d_2 implements n_2 {
    private final TreeMap<Integer, n_2> elements = new TreeMap<>();

    /** Length: one past the highest index set. */
    public int k() {
        return elements.isEmpty() ? 0 : elements.lastKey() + 1;
    }

    public n_2 l(int index) {
        return elements.get(index);
    }

    public void m(int index, n_2 value) {
        elements.put(index, value);
    }

    /** Whether the index holds an element. */
    public boolean n(int index) {
        return elements.containsKey(index);
    }

    /** The indexes that hold elements, in order. */
    public Iterator<Integer> j() {
        return elements.keySet().iterator();
    }

    @Override
    public Boolean c() {
        return Boolean.TRUE;
    }
}
