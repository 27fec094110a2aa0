/*
 * Stands in for ViewPager2's OnPageChangeCallback under the readable name the code extends; a
 * subclass is a ViewPager2 page callback.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PageChangeListener extends ViewPager2.OnPageChangeCallback {
}
