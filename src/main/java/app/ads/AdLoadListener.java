/*
 * Follows one banner request of a BannerAdController. A loaded banner marks the controller loaded
 * and resets its retries; a failed one marks it failed and retries. In mode 1 (the banner loads
 * into the container) the shimmer placeholder is taken down either way.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.adkit.BannerView;
import app.bundle.BundleUtils;
import app.result.ValuePair;
import logging.AdEventLogger;

public final class AdLoadListener extends AdListener {
    public final BannerAdController controller;
    public final Context context;
    public final BannerView bannerView;
    public final int mode;

    public AdLoadListener(BannerAdController controller, Context context, BannerView bannerView, int mode) {
        this.controller = controller;
        this.context = context;
        this.bannerView = bannerView;
        this.mode = mode;
    }

    @Override
    public void onAdLoaded() {
        controller.state = LoadState.LOADED;
        controller.retryCount = 0;
        hideShimmer();
        log("_loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        controller.state = LoadState.FAILED;
        hideShimmer();
        if (controller.listener != null) {
            controller.listener.logEvent(context, controller.config.adName.concat("_load_failed"),
                    BundleUtils.bundleOf(new ValuePair("error", error.getMessage())));
        }
        BannerAdController.retry(controller, context);
    }

    @Override
    public void onAdClicked() {
        log("_clicked");
    }

    @Override
    public void onAdImpression() {
        log("_impression");
    }

    private void hideShimmer() {
        ShimmerFrameLayout shimmer = controller.shimmerView;
        if (mode == 1 && shimmer != null) {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
        }
    }

    private void log(String suffix) {
        if (controller.listener != null) {
            AdEventLogger.logEvent(controller.listener, context, controller.config.adName.concat(suffix));
        }
    }
}
