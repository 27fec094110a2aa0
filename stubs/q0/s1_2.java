/*
 * Stand-in name for androidx.core's WindowInsetsControllerCompat.Impl30 / Impl20 (package-private;
 * kind 1 from API 30, 0 below): hands on to the public WindowInsetsControllerCompat of the window.
 */
package q0;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class s1_2 extends ee.a_2 {
    public final WindowInsetsControllerCompat controller;

    public s1_2(Window window, androidx.core.view.SoftwareKeyboardControllerCompat keyboardController, int kind) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    @Override
    public void j() {
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }

    @Override
    public void t() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
