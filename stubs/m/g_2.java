/*
 * Stand-in for appcompat's CascadingMenuPopup (a package-private class) as its hover listener
 * reads it: f the submenu hover handler, h the menus shown, outermost first.
 */
package m;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class g_2 {
    public final Handler f = new Handler(Looper.getMainLooper());
    public final ArrayList<f_2> h = new ArrayList<>();
}
