/*
 * Stand-in name for androidx.core's SoftwareKeyboardControllerCompat.Impl30 (package-private): the
 * keyboard controller from API 30, for view b.
 */
package q0;

import android.view.View;

public class a0_2 {
    public View b;

    public a0_2(View view) {
        this.b = view;
    }
}
