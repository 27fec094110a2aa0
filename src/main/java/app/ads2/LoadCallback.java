/*
 * Receives an AppOpenAdManager's load: a loaded ad is kept with its load time and, when the
 * placement asked for it, shown on the activity; a failed load resets the manager and calls the
 * fallback.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.lh;

import java.util.Date;

import app.ads.LoadState;
import app.bundle.BundleUtils;
import app.result.ValuePair;
import logging.AdEventLogger;

public final class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final Context context;
    public final boolean showAfterLoad;

    public LoadCallback(AppOpenAdManager manager, Context context, boolean showAfterLoad) {
        this.manager = manager;
        this.context = context;
        this.showAfterLoad = showAfterLoad;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.ad = (lh) ad;
        manager.state = LoadState.LOADED;
        manager.loadTime = new Date().getTime();
        if (manager.listener != null) {
            AdEventLogger.logEvent(manager.listener, context, manager.config.eventPrefix.concat("_loaded"));
        }
        if (showAfterLoad && context instanceof Activity) {
            manager.show((Activity) context);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.reset();
        if (manager.listener != null) {
            manager.listener.logEvent(context, manager.config.eventPrefix.concat("_load_failed"),
                    BundleUtils.bundleOf(new ValuePair("error", error.getMessage())));
        }
        if (manager.fallbackListener != null) {
            manager.fallbackListener.onFallback();
        }
    }
}
