/* Stands in for androidx.viewbinding's ViewBindings.findChildViewById under the name the code calls; hands on to z1.u_2. */
package app.scratchcard.data;

import android.view.View;

public final class u_2 {
    private u_2() {
    }

    public static View g(int id, View rootView) {
        return z1.u_2.g(id, rootView);
    }
}
