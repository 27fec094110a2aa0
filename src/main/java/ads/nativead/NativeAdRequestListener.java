/*
 * The app's ad listeners, chosen by kind. 1: follows a NativeAdController's request: a failed load
 * marks it failed, tells its listener and schedules a retry; clicks and impressions are logged,
 * and an impression tells the listener the ad was shown.
 */
package ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.common.TextHelper;

import ads.nativead.AdState;
import ads.nativead.NativeAdController;

public final class NativeAdRequestListener extends AdListener {
    public final int kind;
    public final NativeAdController controller;
    public final Context context;

    public NativeAdRequestListener(int kind, NativeAdController controller, Context context) {
        this.kind = kind;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        controller.state = AdState.FAILED;
        log("_load_failed");
        if (controller.listener != null) {
            controller.listener.onAdFailed();
        }
        NativeAdController.scheduleRetry(controller, context);
    }

    @Override
    public void onAdClicked() {
        log("_clicked");
    }

    @Override
    public void onAdImpression() {
        log("_impression");
        if (controller.listener != null) {
            controller.listener.onAdShown();
        }
    }

    private void log(String suffix) {
        if (controller.eventLogger != null) {
            TextHelper.logEvent(new StringBuilder(), controller.config.adName, suffix, controller.eventLogger, context);
        }
    }
}
