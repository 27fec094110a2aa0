/* Stands in for androidx.core's WindowInsetsControllerCompat implementations before API 35 (window, keyboard controller, mode). */
package compat;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class InsetsControllerImpl {
    public final Window window;
    public final SoftwareKeyboardControllerCompat keyboard;
    public final int mode;

    public InsetsControllerImpl(Window window, SoftwareKeyboardControllerCompat keyboard, int mode) {
        this.window = window;
        this.keyboard = keyboard;
        this.mode = mode;
    }
}
