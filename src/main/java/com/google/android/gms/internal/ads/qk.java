package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.interstitial.AdLoadMode;
import app.ads.interstitial.InterstitialAdModel;
import app.common.Helpers;
import events.AdListener;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import network.NetworkMonitor;

/**
 * The app's interstitial controller, built by AdManager.createInterstitial: k(activity) loads the
 * interstitial its model b names and shows it, logging each step to the listener c as the model's
 * name plus a suffix, and reporting to the show holder d (see fa.a_2).
 */
public final class qk {
    public final int a;
    public InterstitialAdModel b;
    public AdListener c;
    public fa.a_2 d;
    public InterstitialAd f;
    public AdLoadMode g;
    public CoroutineScope h;
    public Object i;

    public qk(int a) {
        this.a = a;
    }

    /** Shows the ad on the activity, loading it first unless a loaded one is held. */
    public void k(Activity activity) {
        if (Helpers.isContextActivityFinishing(activity)) {
            log(activity, "_show_destroy");
            noAd();
            return;
        }
        if (!b.isAllowedToShow()) {
            log(activity, "_load_off");
            noAd();
            return;
        }
        if (!NetworkMonitor.isConnected) {
            log(activity, "_load_no_net");
            noAd();
            return;
        }
        if (StringsKt.isBlank(b.getAdId())) {
            log(activity, "_load_invalid");
            noAd();
            return;
        }
        if (f != null && g == AdLoadMode.LOADED) {
            show(activity);
            return;
        }
        // The load already running shows the ad when it arrives.
        if (g == AdLoadMode.LOADING) {
            log(activity, "_loading_skipped");
            return;
        }
        load(activity, true);
    }

    public void load(Context context, boolean showAfterLoad) {
        g = AdLoadMode.LOADING;
        log(context, "_start_loading");
        InterstitialAd.load(context, b.getAdId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                f = ad;
                g = AdLoadMode.LOADED;
                log(context, "_loaded");
                if (showAfterLoad) {
                    Activity activity = d.c();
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
                g = AdLoadMode.FAILED;
                log(context, "_load_failed");
                if (showAfterLoad) {
                    d.g();
                    noAd();
                }
            }
        });
    }

    public void show(Activity activity) {
        InterstitialAd ad = f;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                log(activity, "_showed");
                d.a();
            }

            @Override
            public void onAdClicked() {
                log(activity, "_clicked");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                f = null;
                g = AdLoadMode.NOT_LOAD;
                log(activity, "_dismissed");
                d.b();
                d.d();
                if (b.getShouldPreloadAfterShown()) {
                    load(activity.getApplicationContext(), false);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                f = null;
                g = AdLoadMode.NOT_LOAD;
                log(activity, "_show_failed");
                d.e();
                noAd();
            }
        });
        ad.show(activity);
    }

    /** No ad shows: the holder hears it (h), then goes on (d) as it does after an ad. */
    private void noAd() {
        d.h();
        d.d();
    }

    private void log(Context context, String suffix) {
        if (c != null) {
            xc0.z(new StringBuilder(), b.getAdName(), suffix, c, context);
        }
    }
}
