/* Stands in for androidx.viewbinding's ViewBindings.findChildViewById under the name the code calls (g; hands on to z1.u_2), and transport-runtime's Logging.d (c). */
package app.scratchcard.data;

import android.view.View;

public final class u_2 {
    private u_2() {
    }

    public static View g(int id, View rootView) {
        return z1.u_2.g(id, rootView);
    }

    /** transport-runtime's Logging.d under the short name the code calls (c): a debug line under "TRuntime.<tag>". */
    public static void c(String tag, String format, Object arg) {
        String fullTag = "TRuntime.".concat(tag);
        if (android.util.Log.isLoggable(fullTag, 3)) {
            android.util.Log.d(fullTag, String.format(format, arg));
        }
    }
}
