/*
 * Stand-in name for appcompat's MenuBuilder.Callback: n an item selected, g the menu's mode changed.
 */
package m;

import android.view.MenuItem;

public interface k {
    boolean n(m_2 menu, MenuItem item);

    void g(m_2 menu);
}
