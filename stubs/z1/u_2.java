/*
 * Stands in for androidx.viewbinding's ViewBindings.findChildViewById (the library is not served
 * here): the first view with the id among the root's children and their descendants, or null.
 */
package z1;

import android.view.View;
import android.view.ViewGroup;

public final class u_2 {
    private u_2() {
    }

    public static View g(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
