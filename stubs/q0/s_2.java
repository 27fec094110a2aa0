/*
 * Stand-in name for androidx.core's OnApplyWindowInsetsListener.
 */
package q0;

import android.view.View;

public interface s_2 {
    r1_2 l(View view, r1_2 insets);
}
