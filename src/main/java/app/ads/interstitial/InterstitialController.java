/*
 * Runs one interstitial request from a screen's showAd call to the holder's final d(). showAd
 * passes four gates in order (finishing screen, model switch, network, blank id), then either
 * shows the held ad, returns while a load is running, or loads with show-after-load. The fields ad
 * and loadMode are the state shared by the load callback, the show callbacks and later showAd
 * calls. Both model and showHolder must be set before showAd, since every path reads the model or
 * calls the holder.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.common.Helpers;
import app.common.TextHelper;
import events.AdListener;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import network.NetworkMonitor;

/**
 * The app's interstitial controller, built by AdManager.createInterstitial: showAd(activity) loads
 * the interstitial its model names and shows it, logging each step to the listener as the model's
 * name plus a suffix, and reporting to the show holder (see InterstitialShowHolder).
 */
public final class InterstitialController {
    public final int a;
    public InterstitialAdModel model;
    public AdListener listener;
    public InterstitialShowHolder showHolder;
    public InterstitialAd ad;
    public AdLoadMode loadMode;
    public CoroutineScope scope;
    public Object i;

    public InterstitialController(int a) {
        this.a = a;
    }

    /** Shows the ad on the activity, loading it first unless a loaded one is held. */
    public void showAd(Activity activity) {
        if (Helpers.isContextActivityFinishing(activity)) {
            log(activity, "_show_destroy");
            noAd();
            return;
        }
        if (!model.isAllowedToShow()) {
            log(activity, "_load_off");
            noAd();
            return;
        }
        if (!NetworkMonitor.isConnected) {
            log(activity, "_load_no_net");
            noAd();
            return;
        }
        if (StringsKt.isBlank(model.getAdId())) {
            log(activity, "_load_invalid");
            noAd();
            return;
        }
        // A held ad counts only when both hold: ad is non-null and loadMode is LOADED.
        if (ad != null && loadMode == AdLoadMode.LOADED) {
            show(activity);
            return;
        }
        // The load already running shows the ad when it arrives.
        if (loadMode == AdLoadMode.LOADING) {
            log(activity, "_loading_skipped");
            return;
        }
        // Passing true means the load callback shows the ad itself and reports a failure to the
        // holder.
        load(activity, true);
    }

    public void load(Context context, boolean showAfterLoad) {
        // Set before the request starts, so a second showAd arriving during the load returns early
        // instead of starting another request.
        loadMode = AdLoadMode.LOADING;
        log(context, "_start_loading");
        InterstitialAd.load(context, model.getAdId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                InterstitialController.this.ad = ad;
                loadMode = AdLoadMode.LOADED;
                log(context, "_loaded");
                if (showAfterLoad) {
                    // The screen comes from the holder when the load finishes, not from the showAd
                    // argument, and it is checked for finishing again because time has passed.
                    Activity activity = showHolder.c();
                    if (Helpers.isContextActivityFinishing(activity)) {
                        log(context, "_show_destroy");
                        noAd();
                    } else {
                        show(activity);
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loadMode = AdLoadMode.FAILED;
                log(context, "_load_failed");
                // A preload (showAfterLoad false) reports nothing here; it only leaves FAILED, so
                // the next showAd starts a new load.
                if (showAfterLoad) {
                    showHolder.g();
                    noAd();
                }
            }
        });
    }

    public void show(Activity activity) {
        // Callers reach this only after a LOADED check or straight from onAdLoaded, so ad is set
        // here.
        InterstitialAd ad = this.ad;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                log(activity, "_showed");
                showHolder.a();
            }

            @Override
            public void onAdClicked() {
                log(activity, "_clicked");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // A shown ad is spent: clearing it and resetting to NOT_LOAD makes the next showAd
                // load again unless the preload below fills it first.
                InterstitialController.this.ad = null;
                loadMode = AdLoadMode.NOT_LOAD;
                log(activity, "_dismissed");
                showHolder.b();
                showHolder.d();
                if (model.getShouldPreloadAfterShown()) {
                    // The application context and false cache the next ad without showing it or
                    // calling the holder.
                    load(activity.getApplicationContext(), false);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                InterstitialController.this.ad = null;
                loadMode = AdLoadMode.NOT_LOAD;
                log(activity, "_show_failed");
                // The holder hears e(), then h() and d() from noAd, in that order.
                showHolder.e();
                noAd();
            }
        });
        ad.show(activity);
    }

    /** No ad shows: the holder hears it (h), then goes on (d) as it does after an ad. */
    private void noAd() {
        // Ending with d() keeps each request closing through d(), as it does after a dismissed ad.
        showHolder.h();
        showHolder.d();
    }

    private void log(Context context, String suffix) {
        if (listener != null) {
            TextHelper.logEvent(new StringBuilder(), model.getAdName(), suffix, listener, context);
        }
    }
}
