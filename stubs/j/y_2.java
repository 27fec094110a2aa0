/*
 * Stand-in for appcompat's AppCompatDelegateImpl (a package-private class) as its panel menu
 * callback uses it: l the window, r closing the action menu.
 */
package j;

import android.view.Window;

import m.m_2;

public class y_2 {
    public Window l;

    /** checkCloseActionMenu: tells the window's callback that the action-bar panel closed. */
    public void r(m_2 menu) {
        Window.Callback callback = l.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
