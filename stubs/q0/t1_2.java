/*
 * Stand-in name for androidx.core's WindowInsetsControllerCompat.Impl35 (package-private; API 35
 * and up): the same hand-on as s1_2.
 */
package q0;

import android.view.Window;

public class t1_2 extends s1_2 {
    public t1_2(Window window, androidx.core.view.SoftwareKeyboardControllerCompat keyboardController, int kind) {
        super(window, keyboardController, kind);
    }
}
