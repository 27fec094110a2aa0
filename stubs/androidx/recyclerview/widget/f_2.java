/*
 * Stands in for RecyclerView's AsyncListDiffer as the code reads it under this short name: f is
 * its current list, read live from the ListAdapter that owns it.
 */
package androidx.recyclerview.widget;

import java.util.AbstractList;
import java.util.List;

public final class f_2 {
    public final List<Object> f;

    f_2(final ListAdapter<Object, ?> adapter) {
        this.f = new AbstractList<Object>() {
            @Override
            public Object get(int index) {
                return adapter.getCurrentList().get(index);
            }

            @Override
            public int size() {
                return adapter.getCurrentList().size();
            }
        };
    }
}
