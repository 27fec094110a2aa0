package splashads;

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
 * The splash screen's ad manager: the screen, its lifecycle and its ad container; the app-open ad
 * it loaded; the splash ad models remote config gave; the remote config they are read from; and
 * the steps after the full-screen ad (nextStep the next screen, nativeFullStep the native full
 * screen after an interstitial). loadAd(type) loads the splash ad of that type: the native or
 * banner into the container, the app-open ad into appOpenAd. The interstitial is loaded when it
 * shows (SplashActivity.handleAdAction).
 */
public final class SplashAdManager {
    public final Activity activity;
    public final Lifecycle lifecycle;
    public final FrameLayout container;
    public AppOpenAdManager appOpenAd;
    public AppOpenModel appOpenModel;
    public InterModel interModel;
    public NativeModel nativeModel;
    public BannerModel bannerModel;
    public final Lazy<RemoteConfig> remoteConfig = LazyKt.lazy(RemoteConfig::getInstance);
    public Function0<?> nextStep;
    public Function0<?> nativeFullStep;

    public SplashAdManager(Activity activity, Lifecycle lifecycle, FrameLayout container) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.container = container;
    }

    public void loadAd(AdFormat type) {
        AdManager manager = AdManager.getInstance();
        switch (type) {
            case APP_OPEN: {
                AppOpenModel model = appOpenModel;
                AdConfig config = new AdConfig(orEmpty(model.getAdUnitId()), orEmpty(model.getAdName()),
                        model.getCacheTimeoutMillis(), model.getShouldPreloadAfterShown(), model.isShow(),
                        orEmpty(model.getAdMode()));
                AppOpenAdManager appOpen = manager.createFullScreenAd(lifecycle, config, EventTrackers.TRACKERS);
                if (appOpen == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, activity, "app_open_splash_pro_null");
                } else {
                    appOpenAd = appOpen;
                    appOpen.load(activity);
                }
                break;
            }
            case NATIVE: {
                NativeAdController nativeAd = manager.createNativeAdController(lifecycle, NativeAdConfigs.toAdModel(nativeModel), EventTrackers.TRACKERS);
                if (nativeAd == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, activity, "native_splash_pro_null");
                } else {
                    nativeAd.container = container;
                    nativeAd.loadAndShow(activity);
                }
                break;
            }
            case BANNER: {
                BannerModel model = bannerModel;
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
                BannerAdController banner = manager.createBannerAd(lifecycle, config, EventTrackers.TRACKERS);
                if (banner == null) {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, activity, "banner_splash_pro_null");
                } else {
                    banner.container = container;
                    banner.loadIntoContainer(activity);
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
