/*
 * Stands in for RecyclerView's ListAdapter under the short name the code extends; hands on to it.
 * i is its differ as the code reads it (see f_2).
 */
package androidx.recyclerview.widget;

import differ.DifferConfig;

public abstract class m0_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final f_2 i = new f_2(this);

    protected m0_2(DifferConfig config) {
        super(config.config);
    }
}
