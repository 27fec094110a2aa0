/* Stand-in for the Google Mobile Ads SDK's AdRequest: a request is answered locally with a plain ad. */
package com.google.android.gms.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.function.Consumer;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    /** How long a local load takes before its callback runs on the main looper. */
    public static final long LOAD_DELAY_MS = 300L;

    public final Bundle extras;

    protected AdRequest(Builder builder) {
        extras = builder.extras;
    }

    /**
     * Answers a load after LOAD_DELAY_MS on the main looper: a blank unit id fails with an
     * invalid-request LoadAdError, any other id loads.
     */
    public void serve(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                if (onFailed != null) {
                    onFailed.accept(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id", "com.google.android.gms.ads"));
                }
            } else {
                onLoaded.run();
            }
        }, LOAD_DELAY_MS);
    }

    public static class Builder {
        public final Bundle extras = new Bundle();
        public final HashSet<String> testDevices = new HashSet<>();

        public Builder addExtras(Bundle bundle) {
            extras.putAll(bundle);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
