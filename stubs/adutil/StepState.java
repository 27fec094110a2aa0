/* Stand-in for the Google Mobile Ads SDK's logger of failed remote calls. */
package adutil;

import android.util.Log;

public final class StepState {
    private StepState() {
    }

    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
