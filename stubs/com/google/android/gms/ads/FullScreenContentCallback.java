/* Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenContentCallback {
    /** How long a local full-screen ad stays open before it is dismissed. */
    public static final long SHOW_DURATION_MS = 500L;

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    /** Shows a local full-screen ad: opened (with its impression) at once, dismissed a moment later. */
    public static void present(FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        });
        main.postDelayed(callback::onAdDismissedFullScreenContent, SHOW_DURATION_MS);
    }
}
