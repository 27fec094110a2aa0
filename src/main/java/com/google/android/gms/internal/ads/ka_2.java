package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import ads.model.AppOpenModel;
import ads.model.BannerModel;
import ads.model.InterModel;
import ads.model.NativeModel;
import ads.nativead.NativeAdController;
import app.ads.BannerAdController;
import app.ads.BannerConfig;
import app.ads.BannerType;
import app.ads.manager.AdManager;
import app.ads2.AdConfig;
import app.ads2.AppOpenAdManager;
import app.analytics.EventTrackers;
import app.model2.AdFormat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import logging.AdEventLogger;
import remoteconfig.NativeAdConfigs;
import remoteconfig.RemoteConfig;

/**
 * The splash screen's ad manager: the screen a, its lifecycle b and its ad container c; the
 * app-open ad it loaded d; the splash ad models remote config gave (e app-open, f interstitial,
 * g native, h banner); the remote config i they are read from; and the steps after the full-screen
 * ad (j the next screen, k the native full screen after an interstitial). a(type) loads the
 * splash ad of that type: the native or banner into c, the app-open ad into d. The interstitial
 * is loaded when it shows (SplashActivity.handleAdAction).
 */
public final class ka_2 {
    public final Activity a;
    public final Lifecycle b;
    public final FrameLayout c;
    public AppOpenAdManager d;
    public AppOpenModel e;
    public InterModel f;
    public NativeModel g;
    public BannerModel h;
    public final Lazy<RemoteConfig> i = LazyKt.lazy(RemoteConfig::getInstance);
    public Function0<?> j;
    public Function0<?> k;

    public ka_2(Activity a, Lifecycle b, FrameLayout c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public void a(AdFormat type) {
        AdManager manager = AdManager.getInstance();
        switch (type) {
            case APP_OPEN: {
                AppOpenModel model = e;
                AdConfig config = new AdConfig(orEmpty(model.getAdUnitId()), orEmpty(model.getAdName()),
                        model.getCacheTimeoutMillis(), model.getShouldPreloadAfterShown(), model.isShow(),
                        orEmpty(model.getAdMode()));
                AppOpenAdManager appOpen = manager.createFullScreenAd(b, config, EventTrackers.TRACKERS);
                if (appOpen == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, a, "app_open_splash_pro_null");
                } else {
                    d = appOpen;
                    appOpen.load(a);
                }
                break;
            }
            case NATIVE: {
                NativeAdController nativeAd = manager.createNativeAdController(b, NativeAdConfigs.toAdModel(g), EventTrackers.TRACKERS);
                if (nativeAd == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, a, "native_splash_pro_null");
                } else {
                    nativeAd.container = c;
                    nativeAd.loadAndShow(a);
                }
                break;
            }
            case BANNER: {
                BannerModel model = h;
                // The banner type is named by ad_type ("adaptive", "collapsible_top", ...); any
                // other value is adaptive.
                BannerType bannerType = BannerType.ADAPTIVE;
                for (BannerType candidate : BannerType.values()) {
                    if (candidate.name().equalsIgnoreCase(model.getAdType())) {
                        bannerType = candidate;
                    }
                }
                BannerConfig config = new BannerConfig(orEmpty(model.getAdUnitId()), orEmpty(model.getAdName()),
                        model.isShow(), bannerType, model.isReload(), model.getTimeReload(), model.getEnableRetry(),
                        model.getRetryDelayMillis(), model.getMaxRetryCount());
                BannerAdController banner = manager.createBannerAd(b, config, EventTrackers.TRACKERS);
                if (banner == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, a, "banner_splash_pro_null");
                } else {
                    banner.container = c;
                    banner.loadIntoContainer(a);
                }
                break;
            }
            default:
                break;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
