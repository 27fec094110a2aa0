/* Stand-in for the Google Mobile Ads SDK's logger. */
package adslog;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
