/* Stands in for androidx.viewbinding's ViewBindings.findChildViewById under the name the code calls; hands on to z1.u_2. */
package viewbinding;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        return z1.u_2.g(id, rootView);
    }
}
