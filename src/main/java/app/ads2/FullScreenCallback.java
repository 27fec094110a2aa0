/*
 * Follows an AppOpenAdManager's ad on screen: while it shows the ad flag is up and the loading
 * dialog is taken down; when it closes or fails to show the manager is reset, the flag cleared
 * and the fallback called, and a closed ad is loaded again when the config says so.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;

import logging.AdEventLogger;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final Activity activity;
    public final int kind;

    public FullScreenCallback(AppOpenAdManager manager, Activity activity, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        MyApplication.isAdShowing = true;
        log("_showed");
        AppOpenAdManager.startLoadingDialog(manager, activity);
    }

    @Override
    public void onAdImpression() {
        log("_impression");
    }

    @Override
    public void onAdClicked() {
        log("_clicked");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.isAdShowing = false;
        log("_dismissed");
        manager.reset();
        if (manager.fallbackListener != null) {
            manager.fallbackListener.onFallback();
        }
        if (manager.config.shouldPreloadAfterShown) {
            manager.load(manager.appContext);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        MyApplication.isAdShowing = false;
        log("_show_failed");
        manager.reset();
        if (manager.fallbackListener != null) {
            manager.fallbackListener.onFallback();
        }
    }

    private void log(String suffix) {
        if (manager.listener != null) {
            AdEventLogger.logEvent(manager.listener, activity, manager.config.eventPrefix.concat(suffix));
        }
    }
}
