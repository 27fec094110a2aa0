// RecyclerView.ViewHolder under the short name the code uses; hands on to the served RecyclerView.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class x1_2 extends RecyclerView.ViewHolder {
    public x1_2(View itemView) {
        super(itemView);
    }
}
