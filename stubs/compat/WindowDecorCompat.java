/*
 * Stand-in name for androidx.core's WindowCompat API 30 / API 35 helpers: both hand on to
 * WindowCompat.setDecorFitsSystemWindows.
 */
package compat;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowDecorCompat {
    private WindowDecorCompat() {
    }

    public static void setDecorFitsApi30(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    public static void setDecorFitsApi35(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
