/*
 * Stand-in name for appcompat's MenuItemHoverListener: f the pointer entered an item, j it left.
 */
package n;

import android.view.MenuItem;

import m.m_2;
import m.o_2;

public interface v1_2 {
    void f(m_2 menu, o_2 item);

    void j(m_2 menu, MenuItem item);
}
