/* Stand-in for the Google Mobile Ads SDK's logger (short names). */
package h6;

import android.util.Log;

public final class i_2 {
    private i_2() {
    }

    public static void c(String message) {
        Log.w("Ads", message);
    }

    public static void f(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
