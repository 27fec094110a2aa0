/*
 * Hands on ActionMenuView's package-private menu callbacks (mMenuBuilderCallback,
 * mOnMenuItemClickListener), which MultiAdapter, the view's merged menu callback, reads.
 */
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

public final class ActionMenuViewCallbacks {
    private ActionMenuViewCallbacks() {
    }

    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    public static ActionMenuView.OnMenuItemClickListener onMenuItemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }
}
