/*
 * Stand-in name for appcompat's MenuItemImpl (package-private constructor): a menu item as the
 * cascading popup's hover listener sees it.
 */
package m;

import android.view.MenuItem;

public interface o_2 extends MenuItem {
}
