/*
 * Manages one banner ad through its whole life. It can load the banner on its own (load) or inside
 * a host container with a shimmer placeholder and a divider (loadIntoContainer). It retries after
 * failures, schedules a periodic reload once, and tears everything down in destroy. Both load
 * paths run the same ordered guard checks, and each failed check logs an event and returns. Only
 * when every check passes is state set to LOADING, the old view destroyed, and a new BannerView
 * built with listeners, an adaptive size and a request chosen by banner type. The destroyed flag,
 * state, adView and the coroutine jobs are shared by all of these methods, and once destroy runs,
 * later loads and retries stop early.
 */
package app.ads;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.pv0;
import com.elneria.rbxcounter.rbxcalculator.tips.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.adclient.ClientRegistry;
import app.adkit.AdViewBase;
import app.adkit.BannerSize;
import app.adkit.BannerView;
import app.adkit.LoadRequest;
import app.adkit.RequestBuilder;
import app.admanager.ManagerRequest;
import app.admanager.ManagerRequestBuilder;
import app.bundle.BundleUtils;
import app.common.Helpers;
import app.lifecycle.LifecycleHook;
import app.result.ValuePair;
import app.work.SuspendTask;
import events.AdListener;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import logging.AdEventLogger;
import network.NetworkMonitor;

public final class BannerAdController {
    public final Lifecycle lifecycle;
    public final BannerConfig config;
    public final AdListener listener;
    public final CoroutineScope scope;
    /**
     * Volatile so that reads from other threads see the latest value. The load methods treat
     * LOADED with a non-null adView as nothing to do, and LOADING as a request already in flight;
     * they set LOADING themselves, and destroy resets the value to NOT_LOAD.
     */
    public volatile LoadState state;
    /**
     * Set once by destroy and never cleared in this class. It makes destroy run only once and
     * makes load, loadIntoContainer and retry stop early.
     */
    public boolean destroyed;
    public BannerView adView;
    public Context appContext;
    public FrameLayout container;
    public ShimmerFrameLayout shimmerView;
    public Job retryJob;
    /**
     * retry increments this count and stops launching retries once it reaches config.maxRetry.
     */
    public int retryCount;
    /**
     * A scope kept apart from scope. destroy cancels scope as a whole but only cancels reloadJob
     * here, so this scope itself stays active.
     */
    public final CoroutineScope reloadScope;
    public volatile boolean paused;
    public Job reloadJob;
    /**
     * Becomes true the first time loadIntoContainer reaches the reload step, and nothing here
     * resets it. Because of that, later container loads never schedule another reload.
     */
    public volatile boolean reloadScheduled;
    /**
     * Records which path ran last: load sets it to false and loadIntoContainer sets it to true.
     */
    public volatile boolean useContainer;

    public BannerAdController(Lifecycle lifecycle, BannerConfig bannerConfig, AdListener adListener) {
        // Acts as a null check: a null lifecycle throws NullPointerException here, before any
        // field is assigned.
        lifecycle.getClass();
        this.lifecycle = lifecycle;
        this.config = bannerConfig;
        this.listener = adListener;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        mainDispatcher.getClass();
        // Each scope runs on the main dispatcher with its own SupervisorJob, so a failing child
        // coroutine does not cancel its siblings or the scope.
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(supervisor));
        this.state = LoadState.NOT_LOAD;
        this.reloadScope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(SupervisorKt.SupervisorJob(null)));
        lifecycle.addObserver(new LifecycleHook(3, this));
    }

    /**
     * Does nothing at all when retryEnabled is false. When the controller is not destroyed and
     * retryCount is below maxRetry, it increments the count, logs it, and launches the retry task;
     * otherwise it logs a stop event. With maxRetry 3, the first three calls launch retries logged
     * with counts 1, 2 and 3, and the fourth logs "_retry_stop".
     */
    public static final void retry(BannerAdController bannerAdController, Context context) {
        AdListener adListener = bannerAdController.listener;
        BannerConfig bannerConfig = bannerAdController.config;
        if (bannerConfig.retryEnabled) {
            if (!bannerAdController.destroyed) {
                int i = bannerAdController.retryCount;
                if (i < bannerConfig.maxRetry) {
                    bannerAdController.retryCount = i + 1;
                    if (adListener != null) {
                        String concat = bannerConfig.adName.concat("_retry");
                        ValuePair[] valuePairArr = new ValuePair[1];
                        // Read after the increment, so the first retry is logged with count 1
                        // rather than 0.
                        Integer num = bannerAdController.retryCount;
                        valuePairArr[0] = new ValuePair("count", num);
                        adListener.logEvent(context, concat, BundleUtils.bundleOf(valuePairArr));
                    }
                    // Cancels any pending retry first, so that at most one retry coroutine is
                    // alive at a time.
                    Job job = bannerAdController.retryJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Launched on scope, which destroy cancels, so a retry still pending is
                    // dropped when the controller is destroyed.
                    bannerAdController.retryJob = BuildersKt.launch(bannerAdController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(bannerAdController, context, null, 2));
                    return;
                }
            }
            // Reached both when the retry limit is hit and when the controller is already
            // destroyed.
            if (adListener != null) {
                String concat2 = bannerConfig.adName.concat("_retry_stop");
                ValuePair[] valuePairArr2 = new ValuePair[1];
                valuePairArr2[0] = new ValuePair("maxRetry", Integer.valueOf(bannerConfig.maxRetry));
                adListener.logEvent(context, concat2, BundleUtils.bundleOf(valuePairArr2));
            }
        }
    }

    // Adaptive banner size: width in dp, height derived from width and capped by 15% of the screen height.
    public static BannerSize getAdSize(Context context) {
        int i;
        int i2;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The cast truncates: 1080 px at density 2.625 gives 411.4, which becomes 411 dp.
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        BannerSize standardSize = BannerSize.standard;
        pv0 client = ClientRegistry.client;
        // Screen height comes from the application context's resources when one exists, otherwise
        // from the given context's resources.
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
        DisplayMetrics displayMetrics2;
        if (resources != null && (displayMetrics2 = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
            i2 = Math.round(displayMetrics2.heightPixels / displayMetrics2.density);
        } else {
            // -1 marks that the height could not be read, and it selects the invalid size below.
            i2 = -1;
        }
        BannerSize adSize;
        if (i2 == -1) {
            // Even the invalid size is flagged adaptive by the line after this branch.
            adSize = BannerSize.invalid;
        } else {
            float f = widthDp;
            // The cap is 15% of the screen height, but never more than 90 dp. For an 800 dp
            // screen, round(120) is 120, so the cap is 90.
            int round = Math.min(90, Math.round(i2 * 0.15f));
            // Picks a base height from width bands. Some bands scale a 728x90, 468x60 or 320x50
            // ratio, and others use a fixed 81 or 68. For a width of 411, the last band gives
            // round(411 / 320 * 50) = round(64.2) = 64.
            if (widthDp > 655) {
                i = Math.round(f / 728.0f * 90.0f);
            } else if (widthDp > 632) {
                i = 81;
            } else if (widthDp > 526) {
                i = Math.round(f / 468.0f * 60.0f);
            } else if (widthDp > 432) {
                i = 68;
            } else {
                i = Math.round(f / 320.0f * 50.0f);
            }
            // The 50 dp floor is applied after the cap, so it wins when they conflict. On an 800
            // dp screen, 411 wide gives max(min(64, 90), 50) = 64. On a 300 dp screen the cap is
            // 45, and the result is max(45, 50) = 50.
            int max = Math.max(Math.min(i, round), 50);
            adSize = new BannerSize(widthDp, max);
        }
        adSize.adaptive = true;
        return adSize;
    }

    /**
     * Safe to call more than once, because the second call returns at once. The retry job and the
     * whole scope are cancelled before the view is destroyed, so no pending retry can start a new
     * load on a torn-down controller.
     */
    public final void destroy() {
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        Job job = this.retryJob;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScopeKt.cancel(this.scope, null);
        AdViewBase oldView = this.adView;
        if (oldView != null) {
            oldView.destroy();
        }
        this.adView = null;
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerView;
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
        }
        this.shimmerView = null;
        FrameLayout frameLayout = this.container;
        if (frameLayout != null) {
            // Removes the shimmer, the host layout and the banner from the container, then drops
            // the container reference. A later loadIntoContainer needs the container set again.
            frameLayout.removeAllViews();
        }
        this.container = null;
        this.state = LoadState.NOT_LOAD;
        Job job2 = this.reloadJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.reloadJob = null;
        // Logged with Log.e under this tag, not through the listener, so it appears even when
        // listener is null.
        Log.e("LogEventTracker", this.config.adName.concat("_destroy"));
    }

    public final void load(Context context) {
        // Acts as a null check on context.
        context.getClass();
        // Only the first context seen is stored, as its application context.
        if (this.appContext == null) {
            this.appContext = context.getApplicationContext();
        }
        this.useContainer = false;
        // A finishing activity destroys the controller for good, not only this load, so all later
        // loads return at the destroyed check.
        if (Helpers.isContextActivityFinishing(context)) {
            destroy();
            AdListener adListener = this.listener;
            if (adListener != null) {
                AdEventLogger.logEvent(adListener, context, this.config.adName.concat("_load_destroy"));
                return;
            }
            return;
        }
        // This check returns without logging, unlike the other guards.
        if (this.destroyed) {
            return;
        }
        if (!NetworkMonitor.isConnected) {
            AdListener adListener2 = this.listener;
            if (adListener2 != null) {
                AdEventLogger.logEvent(adListener2, context, this.config.adName.concat("_load_no_net"));
                return;
            }
            return;
        }
        BannerConfig bannerConfig = this.config;
        if (!bannerConfig.enabled) {
            AdListener adListener3 = this.listener;
            if (adListener3 != null) {
                AdEventLogger.logEvent(adListener3, context, bannerConfig.adName.concat("_load_off"));
                return;
            }
            return;
        }
        if (StringsKt.isBlank(bannerConfig.adUnitId)) {
            AdListener adListener4 = this.listener;
            if (adListener4 != null) {
                AdEventLogger.logEvent(adListener4, context, this.config.adName.concat("_load_invalid"));
                return;
            }
            return;
        }
        // A banner that is already loaded is kept, and no new request is made.
        if (this.adView != null && this.state == LoadState.LOADED) {
            AdListener adListener5 = this.listener;
            if (adListener5 != null) {
                AdEventLogger.logEvent(adListener5, context, this.config.adName.concat("_load_available"));
                return;
            }
            return;
        }
        LoadState loadState = this.state;
        LoadState loadState2 = LoadState.LOADING;
        // Skipping while LOADING keeps repeated calls from creating a second view before the first
        // request finishes.
        if (loadState == loadState2) {
            AdListener adListener6 = this.listener;
            if (adListener6 != null) {
                AdEventLogger.logEvent(adListener6, context, this.config.adName.concat("_loading_skipped"));
                return;
            }
            return;
        }
        // State is set before the view is built, so a call that comes in during setup hits the
        // LOADING guard.
        this.state = loadState2;
        AdListener adListener7 = this.listener;
        if (adListener7 != null) {
            AdEventLogger.logEvent(adListener7, context, this.config.adName.concat("_start_loading"));
        }
        // The previous view is destroyed before its replacement is assigned, so only one
        // BannerView is held at a time.
        AdViewBase oldView = this.adView;
        if (oldView != null) {
            oldView.destroy();
        }
        this.adView = null;
        BannerView bannerView = new BannerView(context);
        bannerView.setAdUnitId(this.config.adUnitId);
        // The last argument of both listeners is 0 here and 1 in loadIntoContainer.
        bannerView.setAdListener(new AdLoadListener(this, context, bannerView, 0));
        bannerView.setOnPaidEventListener(new PaidEventListener(this, 0));
        bannerView.setAdSize(getAdSize(context));
        // Ordinal 0 sends a manager request with no extras. Ordinals 1 and 2 send a standard
        // request with a "collapsible" extra, which is "top" for COLLAPSIBLE_TOP and "bottom"
        // otherwise. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = this.config.getType().ordinal();
        if (ordinal == 0) {
            ManagerRequestBuilder managerBuilder = new ManagerRequestBuilder(5);
            bannerView.loadAd(new ManagerRequest(managerBuilder));
        } else {
            if (ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            Bundle bundle = new Bundle();
            bundle.putString("collapsible", this.config.getType() == BannerType.COLLAPSIBLE_TOP ? "top" : "bottom");
            RequestBuilder requestBuilder = (RequestBuilder) new RequestBuilder(5).addExtras(bundle);
            bannerView.loadAd(new LoadRequest(requestBuilder));
        }
        // This path does not attach the view to any parent.
        this.adView = bannerView;
    }

    /**
     * Runs the same guards as load, with one extra check: the container field must already hold a
     * host layout. After issuing the request, it places the banner in a reusable host inside that
     * container and may schedule the single auto-reload.
     */
    public final void loadIntoContainer(Context context) {
        context.getClass();
        if (this.appContext == null) {
            this.appContext = context.getApplicationContext();
        }
        this.useContainer = true;
        if (Helpers.isContextActivityFinishing(context)) {
            destroy();
            AdListener adListener = this.listener;
            if (adListener != null) {
                AdEventLogger.logEvent(adListener, context, this.config.adName.concat("_load_destroy"));
                return;
            }
            return;
        }
        if (this.destroyed) {
            return;
        }
        // Captured once here and used again when the banner is attached further down.
        FrameLayout frameLayout = this.container;
        if (frameLayout == null) {
            AdListener adListener2 = this.listener;
            if (adListener2 != null) {
                AdEventLogger.logEvent(adListener2, context, this.config.adName.concat("_load_no_container"));
                return;
            }
            return;
        }
        if (!NetworkMonitor.isConnected) {
            AdListener adListener3 = this.listener;
            if (adListener3 != null) {
                AdEventLogger.logEvent(adListener3, context, this.config.adName.concat("_load_no_net"));
                return;
            }
            return;
        }
        BannerConfig bannerConfig = this.config;
        if (!bannerConfig.enabled) {
            AdListener adListener4 = this.listener;
            if (adListener4 != null) {
                AdEventLogger.logEvent(adListener4, context, bannerConfig.adName.concat("_load_off"));
                return;
            }
            return;
        }
        if (StringsKt.isBlank(bannerConfig.adUnitId)) {
            AdListener adListener5 = this.listener;
            if (adListener5 != null) {
                AdEventLogger.logEvent(adListener5, context, this.config.adName.concat("_load_invalid"));
                return;
            }
            return;
        }
        if (this.adView != null && this.state == LoadState.LOADED) {
            AdListener adListener6 = this.listener;
            if (adListener6 != null) {
                AdEventLogger.logEvent(adListener6, context, this.config.adName.concat("_load_available"));
                return;
            }
            return;
        }
        LoadState loadState = this.state;
        LoadState loadState2 = LoadState.LOADING;
        if (loadState == loadState2) {
            AdListener adListener7 = this.listener;
            if (adListener7 != null) {
                AdEventLogger.logEvent(adListener7, context, this.config.adName.concat("_loading_skipped"));
                return;
            }
            return;
        }
        // Show a shimmer placeholder in the container while the banner loads.
        if (this.container != null && this.shimmerView != null) {
            // A View that still has a parent cannot be added to another ViewGroup (Android throws
            // IllegalStateException), so it is detached first.
            ShimmerFrameLayout shimmerFrameLayout = this.shimmerView;
            ViewParent parent = shimmerFrameLayout.getParent();
            ViewGroup viewGroup0 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup0 != null) {
                viewGroup0.removeView(shimmerFrameLayout);
            }
            // 0 is View.VISIBLE. The shimmer is restarted only when it is not already showing, and
            // re-added to the container either way.
            if (shimmerFrameLayout.getVisibility() != 0) {
                shimmerFrameLayout.startShimmer();
                shimmerFrameLayout.setVisibility(View.VISIBLE);
            }
            FrameLayout frameLayout2 = this.container;
            if (frameLayout2 != null) {
                frameLayout2.addView(shimmerFrameLayout);
            }
        } else if (this.container != null) {
            // Inflated with attachToRoot false, so the view can be added to the container by hand
            // just below.
            View viewInflate = LayoutInflater.from(context).inflate(R.layout.layout_banner_ad_shimmer, frameLayout, false);
            // If the layout root is not a ShimmerFrameLayout, shimmerView stays null and
            // "_shimmer_failed" is logged, but loading still goes on without a placeholder.
            ShimmerFrameLayout shimmerFrameLayout2 = viewInflate instanceof ShimmerFrameLayout ? (ShimmerFrameLayout) viewInflate : null;
            this.shimmerView = shimmerFrameLayout2;
            if (shimmerFrameLayout2 != null) {
                shimmerFrameLayout2.setTag("INV_TAG_SHIMMER");
                ShimmerFrameLayout shimmerFrameLayout3 = this.shimmerView;
                ViewParent parent2 = shimmerFrameLayout3 != null ? shimmerFrameLayout3.getParent() : null;
                ViewGroup viewGroup = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                if (viewGroup != null) {
                    viewGroup.removeView(shimmerFrameLayout3);
                }
                FrameLayout frameLayout3 = this.container;
                if (frameLayout3 != null) {
                    frameLayout3.addView(shimmerFrameLayout3);
                }
                if (shimmerFrameLayout3 != null) {
                    shimmerFrameLayout3.startShimmer();
                }
                ShimmerFrameLayout shimmerFrameLayout4 = this.shimmerView;
                if (shimmerFrameLayout4 != null) {
                    shimmerFrameLayout4.setVisibility(View.VISIBLE);
                }
            } else {
                AdListener adListener8 = this.listener;
                if (adListener8 != null) {
                    AdEventLogger.logEvent(adListener8, context, bannerConfig.adName.concat("_shimmer_failed"));
                }
            }
        }
        // Set only after the placeholder is shown, and after every guard has passed.
        this.state = loadState2;
        AdListener adListener9 = this.listener;
        if (adListener9 != null) {
            AdEventLogger.logEvent(adListener9, context, this.config.adName.concat("_start_loading"));
        }
        AdViewBase oldView = this.adView;
        if (oldView != null) {
            oldView.destroy();
        }
        this.adView = null;
        BannerView bannerView = new BannerView(context);
        bannerView.setAdUnitId(this.config.adUnitId);
        bannerView.setAdListener(new AdLoadListener(this, context, bannerView, 1));
        bannerView.setOnPaidEventListener(new PaidEventListener(this, 1));
        bannerView.setAdSize(getAdSize(context));
        int ordinal = this.config.getType().ordinal();
        if (ordinal == 0) {
            ManagerRequestBuilder managerBuilder = new ManagerRequestBuilder(5);
            bannerView.loadAd(new ManagerRequest(managerBuilder));
        } else {
            if (ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            Bundle bundle = new Bundle();
            bundle.putString("collapsible", this.config.getType() == BannerType.COLLAPSIBLE_TOP ? "top" : "bottom");
            RequestBuilder requestBuilder = (RequestBuilder) new RequestBuilder(5).addExtras(bundle);
            bannerView.loadAd(new LoadRequest(requestBuilder));
        }
        this.adView = bannerView;
        // The host is found by tag inside the container. It is created only on the first load,
        // with match-parent width (-1) and wrap-content height (-2), and reused after that.
        ViewGroup viewGroup2 = (ViewGroup) frameLayout.findViewWithTag("INV_TAG_AD_HOST");
        if (viewGroup2 == null) {
            viewGroup2 = new FrameLayout(context);
            viewGroup2.setTag("INV_TAG_AD_HOST");
            viewGroup2.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            frameLayout.addView(viewGroup2);
        }
        // Clears the previous divider and banner, so each load leaves exactly one divider followed
        // by one banner in the host.
        viewGroup2.removeAllViews();
        // Thin black divider line above the banner.
        float density = context.getResources().getDisplayMetrics().density;
        View view = new View(context);
        // The cast truncates: density 2.0 gives a 1 px line, while density 1.0 gives 0 px and so
        // no visible line.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (density * 0.5)));
        view.setBackgroundColor(-16777216);
        viewGroup2.addView(view);
        ViewParent parent3 = bannerView.getParent();
        ViewGroup viewGroup3 = parent3 instanceof ViewGroup ? (ViewGroup) parent3 : null;
        if (viewGroup3 != null) {
            viewGroup3.removeView(bannerView);
        }
        viewGroup2.addView(bannerView, new ViewGroup.LayoutParams(-1, -2));
        // Scheduling happens at most once per controller when autoReload is on. The check runs
        // after the banner is attached, so a skipped reload never blocks the load itself.
        if (!this.config.autoReload || this.reloadScheduled) {
            return;
        }
        AdListener adListener10 = this.listener;
        if (adListener10 != null) {
            AdEventLogger.logEvent(adListener10, context, this.config.adName.concat("_reload"));
        }
        Lifecycle lifecycle = this.lifecycle;
        long j = this.config.reloadInterval;
        lifecycle.getClass();
        // With an interval of zero or less, no job is launched, yet reloadScheduled is still set
        // below, so reload stays off for good.
        if (j > 0) {
            Job job = this.reloadJob;
            if (job != null) {
                job.cancel(null);
            }
            // Reload delay in milliseconds: one second more than the configured interval.
            long j3 = 1000L * (j + 1L);
            // The flag starts true and is shared between the lifecycle observer and the reload
            // task. An interval of 30 gives a delay of 31000 ms.
            AtomicBoolean atomicBoolean = new AtomicBoolean(true);
            // A new observer is added each time this block runs, and none is removed here.
            lifecycle.addObserver(new LifecycleObserver(atomicBoolean, this, context, j3));
            this.reloadJob = BuildersKt.launch(this.reloadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdReloadTask(j3, atomicBoolean, this, context, null));
        }
        this.reloadScheduled = true;
    }
}
