/*
 * Logs the revenue a BannerAdController's banner reports, as <name>_paid with the value in micros
 * and its currency.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.bundle.BundleUtils;
import app.result.ValuePair;

/**
 * Each paid event the banner raises becomes one logEvent call on the controller's listener, made
 * with the controller's stored application context rather than with any screen's context.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final BannerAdController controller;
    public final int mode;

    public PaidEventListener(BannerAdController controller, int mode) {
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        // Both the listener and the application context must be set; if either is null the paid
        // event is dropped, not kept for later.
        if (controller.listener != null && controller.appContext != null) {
            controller.listener.logEvent(controller.appContext, controller.config.adName.concat("_paid"),
                    BundleUtils.bundleOf(new ValuePair("value_micros", value.getValueMicros()),
                            new ValuePair("currency", value.getCurrencyCode())));
        }
    }
}
