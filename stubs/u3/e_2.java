/*
 * Stand-in name for androidx.core's SoftwareKeyboardControllerCompat.Impl20 (package-private): the
 * keyboard controller before API 30, for one view.
 */
package u3;

import android.view.View;

public class e_2 {
    public final View a;

    public e_2(View view) {
        this.a = view;
    }
}
