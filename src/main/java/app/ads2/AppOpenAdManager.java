/*
 * Manages one app-open ad through loading, caching and showing. Each outcome is reported as an
 * event, named config.eventPrefix plus a suffix, to the listener, and the fallback listener is
 * called on most paths that give up. load() picks a policy by matching config.placement, then runs
 * a fixed chain of guards: activity finishing, no network, disabled, blank unit id, ad already
 * held, request in flight. If every guard passes it starts a request whose LoadCallback gets
 * showAfterLoad. show() checks that the activity is resumed and the ad is fresh, then attaches a
 * FullScreenCallback, shows the loading dialog and launches the show job. reset() clears all of
 * this shared state together.
 */
package app.ads2;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ads.LoadState;
import app.bundle.BundleUtils;

import actions.ActivityDeferredCall;
import com.google.android.gms.internal.ads.lh;

import app.common.Helpers;


import java.util.Date;
import java.util.Iterator;

import jobs.SuspendBlock;

import logging.AdEventLogger;

import network.NetworkMonitor;

import observers.AdLifecycleObserver;

import overlay.AdLoadingDialog;

import requests.AdRequest;
import requests.AdRequestBuilder;

import app.result.ValuePair;



import events.AdListener;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class AppOpenAdManager {
    public final AdConfig config;
    public final AdListener listener;

    /**
     * The held ad. isAdAvailable() needs it non-null together with state LOADED. reset() sets its
     * b.a to null before dropping it.
     */
    public lh ad;
    /**
     * load() moves this to LOADING just before a request, and reset() returns it to NOT_LOAD.
     * While it is LOADING, further load() calls take the skipped branch.
     */
    public LoadState state = LoadState.NOT_LOAD;
    /**
     * Epoch milliseconds that isAdAvailable() subtracts from the current time to get the ad's age.
     */
    public long loadTime;

    /**
     * Reused across shows. showLoadingDialog() only shows it when present, and reset() dismisses
     * it if showing and then drops it.
     */
    public AdLoadingDialog loadingDialog;
    /**
     * Each job field is cancelled and nulled before being replaced, so at most one load-dialog job
     * and one show job are held at a time.
     */
    public Job loadJob;
    public Job showJob;
    /**
     * Both jobs are launched into this scope, which the constructor builds from a new
     * SupervisorJob and Dispatchers.Main.
     */
    public final CoroutineScope scope;

    /**
     * Optional. It is called when a load or show is abandoned, so the caller can carry on without
     * an ad.
     */
    public FallbackListener fallbackListener = null;

    /**
     * Application context captured on the first load() or show(); later calls never overwrite it.
     */
    public Context appContext;

    /**
     * Config, listener and scope are all assigned before the AdLifecycleObserver is registered, so
     * the observer only ever sees a fully built manager.
     */
    public AppOpenAdManager(Lifecycle lifecycle, AdConfig config, AdListener listener) {
        this.config = config;
        this.listener = listener;
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        lifecycle.addObserver(new AdLifecycleObserver(1, this));
    }

    // Cancels the pending dialog job and launches a new one while the activity is still alive.
    public static final void startLoadingDialog(AppOpenAdManager ref, Activity activity) {
        Job job = ref.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // The field is cleared even when no job existed, so a finished activity leaves no stale
        // handle behind.
        ref.loadJob = null;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ref.loadJob = BuildersKt.launch(ref.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(activity, ref, null, 1));
        } else {
            // A finishing or destroyed activity gets no new job. Instead a _dialog_destroy event
            // is sent with error=hide_loading_destroy.
            AdListener listener = ref.listener;
            if (listener != null) {
                String eventName = ref.config.eventPrefix.concat("_dialog_destroy");
                ValuePair[] params = new ValuePair[1];
                params[0] = new ValuePair("error", "hide_loading_destroy");
                listener.logEvent(activity, eventName, BundleUtils.bundleOf(params));
            }
        }
    }

    /**
     * Cancels both jobs, clears the ad's b.a and the ad, sets NOT_LOAD and dismisses a showing
     * dialog. Every step checks for null first, so a second call changes nothing.
     */
    public final void reset() {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = null;
        Job pendingShowJob = this.showJob;
        if (pendingShowJob != null) {
            pendingShowJob.cancel(null);
        }
        this.showJob = null;
        lh loadedAd = this.ad;
        if (loadedAd != null) {
            loadedAd.b.a = null;
        }
        this.ad = null;
        this.state = LoadState.NOT_LOAD;
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            // Only a dialog that is currently showing is dismissed, but the reference is dropped
            // either way.
            Dialog shownDialog = dialog.isShowing() ? dialog : null;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        this.loadingDialog = null;
    }

    /**
     * True only when an ad is held, state is LOADED and the ad is younger than config.cacheHours.
     * Example: cacheHours 4 gives a limit of 4 * 3600000 = 14400000 ms, so an ad loaded 5 hours
     * ago returns false.
     */
    public final boolean isAdAvailable() {
        if (this.ad == null) {
            return false;
        }
        long cacheHours = this.config.cacheHours;
        // The local is a long, so multiplying by 3600000 is done in 64 bits and does not wrap for
        // large hour counts.
        return new Date().getTime() - this.loadTime < (cacheHours * 3600000) && this.state == LoadState.LOADED;
    }

    /**
     * Decides between showing a held ad, skipping, or starting a new request. Every early exit
     * logs an event. Every exit except the ad-held and ad-available branches also calls the
     * fallback.
     */
    public final void load(Context context) {
        String placement = this.config.placement;
        // Linear search for the first PlacementPolicy whose placement equals config.placement,
        // ignoring case. next stays null when nothing matches.
        Iterator<Object> it = PlacementPolicy.entries.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else {
                Object candidate = it.next();
                if (((PlacementPolicy) candidate).placement.equalsIgnoreCase(placement)) {
                    next = candidate;
                    break;
                }
            }
        }
        PlacementPolicy policy = (PlacementPolicy) next;
        // A placement that matches no entry is treated as LOAD_ONLY. Example: config.placement
        // "Home" matching an entry "home" that is LOAD_AND_SHOW gives true; no match gives false.
        boolean showAfterLoad = (policy == null ? PlacementPolicy.LOAD_ONLY : policy) == PlacementPolicy.LOAD_AND_SHOW;
        if (this.appContext == null) {
            this.appContext = context.getApplicationContext();
        }
        // This check comes first, so a dying activity also wipes any partial state through reset()
        // before the fallback runs.
        if (Helpers.isContextActivityFinishing(context)) {
            AdListener listener = this.listener;
            if (listener != null) {
                AdEventLogger.logEvent(listener, context, this.config.eventPrefix.concat("_load_destroy"));
            }
            reset();
            FallbackListener fallbackListener = this.fallbackListener;
            if (fallbackListener != null) {
                fallbackListener.onFallback();
                return;
            }
            return;
        }
        // The static connected flag is read directly; when offline, no request is ever started.
        if (!NetworkMonitor.isConnected) {
            AdListener listener = this.listener;
            if (listener != null) {
                AdEventLogger.logEvent(listener, context, this.config.eventPrefix.concat("_load_no_net"));
            }
            FallbackListener fallbackListener = this.fallbackListener;
            if (fallbackListener != null) {
                fallbackListener.onFallback();
                return;
            }
            return;
        }
        if (!this.config.enabled) {
            AdListener listener = this.listener;
            if (listener != null) {
                AdEventLogger.logEvent(listener, context, this.config.eventPrefix.concat("_load_off"));
            }
            FallbackListener fallbackListener = this.fallbackListener;
            if (fallbackListener != null) {
                fallbackListener.onFallback();
                return;
            }
            return;
        }
        // A blank ad unit id ends the load the same way the disabled case does: one event, then
        // the fallback.
        if (StringsKt.isBlank(this.config.adUnitId)) {
            AdListener listener = this.listener;
            if (listener != null) {
                AdEventLogger.logEvent(listener, context, this.config.eventPrefix.concat("_load_invalid"));
            }
            FallbackListener fallbackListener = this.fallbackListener;
            if (fallbackListener != null) {
                fallbackListener.onFallback();
                return;
            }
            return;
        }
        // A held ad is not reloaded while it is still available; an expired one falls through to
        // a new request. It is shown only under LOAD_AND_SHOW with an Activity context; otherwise
        // the call returns without an event or fallback.
        if (this.ad != null && isAdAvailable()) {
            if (showAfterLoad && (context instanceof Activity)) {
                show((Activity) context);
                return;
            }
            return;
        }
        if (isAdAvailable()) {
            AdListener listener = this.listener;
            if (listener != null) {
                AdEventLogger.logEvent(listener, context, this.config.eventPrefix.concat("_load_available"));
            }
            if (this.ad == null || !(context instanceof Activity)) {
                return;
            }
            show((Activity) context);
            return;
        }
        // A request already in flight is not duplicated; the caller gets _load_skipped and the
        // fallback instead.
        if (this.state == LoadState.LOADING) {
            AdListener listener = this.listener;
            if (listener != null) {
                AdEventLogger.logEvent(listener, context, this.config.eventPrefix.concat("_load_skipped"));
            }
            FallbackListener fallbackListener = this.fallbackListener;
            if (fallbackListener != null) {
                fallbackListener.onFallback();
                return;
            }
            return;
        }
        // When showAfterLoad is true, context must be an Activity, because it is cast here without
        // a check.
        if (showAfterLoad) {
            showLoadingDialog((Activity) context);
        }
        // LOADING is set before the request is issued, so a second load() during the request takes
        // the skipped branch.
        this.state = LoadState.LOADING;
        AdListener listener = this.listener;
        if (listener != null) {
            AdEventLogger.logEvent(listener, context, this.config.eventPrefix.concat("_start_loading"));
        }
        // The context and showAfterLoad flag travel to LoadCallback with the request, along with
        // this manager.
        lh.a(context, this.config.adUnitId, new AdRequest(new AdRequestBuilder(5)), new LoadCallback(this, context, showAfterLoad));
    }

    /**
     * Shows the held ad on a resumed activity. It validates the activity and the ad's freshness,
     * sets the ad's b.a to a FullScreenCallback, shows the loading dialog and then launches the
     * show job.
     */
    public final void show(Activity activity) {
        if (this.appContext == null) {
            this.appContext = activity.getApplicationContext();
        }
        LifecycleOwner owner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
        // Counts as resumed unless the lifecycle reports an earlier state.
        boolean isAtLeast = true;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                Lifecycle.State currentState = lifecycle.getCurrentState();
                // Enum order decides this: INITIALIZED, CREATED or STARTED all compare below
                // RESUMED and mark the activity not ready.
                if (currentState != null && currentState.compareTo(Lifecycle.State.RESUMED) < 0) {
                    isAtLeast = false;
                }
            }
        }
        // A gone or not-resumed activity resets the whole manager, which drops the loaded ad too,
        // not just this show attempt.
        if (Helpers.isActivityGone(activity) || !isAtLeast) {
            reset();
            AdListener listener = this.listener;
            if (listener != null) {
                AdEventLogger.logEvent(listener, activity, this.config.eventPrefix.concat("_show_destroy"));
            }
            FallbackListener fallbackListener = this.fallbackListener;
            if (fallbackListener != null) {
                fallbackListener.onFallback();
                return;
            }
            return;
        }
        // Being offline is only logged here; the show still goes ahead if the ad is available.
        if (!NetworkMonitor.isConnected) {
            AdListener listener = this.listener;
            if (listener != null) {
                AdEventLogger.logEvent(listener, activity, this.config.eventPrefix.concat("_show_no_net"));
            }
        }
        // A missing or expired ad calls the fallback before logging _show_not_ready, the reverse
        // of the order used in load().
        if (!isAdAvailable()) {
            FallbackListener fallbackListener = this.fallbackListener;
            if (fallbackListener != null) {
                fallbackListener.onFallback();
            }
            AdListener listener = this.listener;
            if (listener != null) {
                AdEventLogger.logEvent(listener, activity, this.config.eventPrefix.concat("_show_not_ready"));
                return;
            }
            return;
        }
        lh loadedAd = this.ad;
        // The field is copied to a local once; the callback assignment and the show job both use
        // this same instance.
        if (loadedAd == null) {
            FallbackListener fallbackListener = this.fallbackListener;
            if (fallbackListener != null) {
                fallbackListener.onFallback();
            }
            AdListener listener = this.listener;
            if (listener != null) {
                AdEventLogger.logEvent(listener, activity, this.config.eventPrefix.concat("_show_null"));
                return;
            }
            return;
        }
        // The callback is set before the dialog and the job, so it is already in place when the
        // show job runs.
        loadedAd.b.a = new FullScreenCallback(this, activity, 0);
        showLoadingDialog(activity);
        // Any earlier show job is cancelled first, so only one show is pending at a time.
        Job job = this.showJob;
        if (job != null) {
            job.cancel(null);
        }
        this.showJob = null;
        this.showJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(activity, loadedAd, null, 2));
    }

    /**
     * A finishing or destroyed activity only logs _dialog_destroy. An IllegalArgumentException
     * from posting or showing is reported as _dialog_failed, with the exception message as the
     * error value.
     */
    public final void showLoadingDialog(Activity activity) {
        String eventPrefix = this.config.eventPrefix;
        if (activity.isFinishing() || activity.isDestroyed()) {
            AdListener listener = this.listener;
            if (listener != null) {
                AdEventLogger.logEvent(listener, activity, eventPrefix.concat("_dialog_destroy"));
                return;
            }
            return;
        }
        final Dialog dialog = this.loadingDialog;
        // With no dialog yet, an ActivityDeferredCall built with this manager and the activity is
        // posted to the UI thread and the method returns. This method itself never assigns
        // loadingDialog.
        if (dialog == null) {
            try {
                activity.runOnUiThread(new ActivityDeferredCall(25, this, activity));
                return;
            } catch (IllegalArgumentException e) {
                final AdListener listener = this.listener;
                if (listener != null) {
                    String message = e.getMessage();
                    ValuePair[] params = new ValuePair[1];
                    params[0] = new ValuePair("error", message);
                    listener.logEvent(activity, eventPrefix.concat("_dialog_failed"), BundleUtils.bundleOf(params));
                    return;
                }
                return;
            }
        }
        // A dialog that is already visible is left alone, so repeated calls do not show it twice.
        if (dialog.isShowing()) {
            return;
        }
        try {
            dialog.show();
        } catch (IllegalArgumentException e) {
            final AdListener listener = this.listener;
            if (listener != null) {
                String message = e.getMessage();
                ValuePair[] params = new ValuePair[1];
                params[0] = new ValuePair("error", message);
                listener.logEvent(activity, eventPrefix.concat("_dialog_failed"), BundleUtils.bundleOf(params));
            }
        }
    }
}
