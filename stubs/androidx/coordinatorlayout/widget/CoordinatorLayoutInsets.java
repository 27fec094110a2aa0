/*
 * Hands on CoordinatorLayout's package-private setWindowInsets, which MultiAdapter, the layout's
 * merged insets listener, calls.
 */
package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

public final class CoordinatorLayoutInsets {
    private CoordinatorLayoutInsets() {
    }

    public static WindowInsetsCompat setWindowInsets(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
