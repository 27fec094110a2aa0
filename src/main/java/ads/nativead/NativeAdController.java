/*
 * Runs one native ad slot through loading, display, retry and timed reload on the main thread,
 * bound to an Android Lifecycle. load and loadAndShow check the context, the network, the config
 * flag and the unit id, then set state to LOADING and launch a LoadTask on the IO dispatcher;
 * loadAndShow first puts a shimmer placeholder in the container. showNativeAd takes the ad held in
 * nativeAd, binds its assets into a NativeAdView, replaces the container's content and may start a
 * reload loop. The state, nativeAd, container and shimmerLayout fields are shared by every path,
 * and clearViews and destroy reset them. Most early returns in load, loadAndShow and show log an
 * event when eventLogger is set and call listener.onAdUnavailable when a listener is set.
 */
package ads.nativead;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import events.AdListener;

import listeners.TaggedListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.i5_2;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.u80;
import com.google.android.gms.internal.ads.wn;
import app.common.TextHelper;

import app.common.Helpers;

import d6.c3_2;
import d6.h0_2;
import d6.p2_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;


import network.NetworkMonitor;


import app.work.SuspendTask;

import x5.m_2;
import x5.s_2;
import x5.t_2;

public final class NativeAdController {

    /**
     * Settings read on every call: unit id, show and retry flags, layout ids, colors and reload
     * timing.
     */
    public final NativeAdModel config;
    public final Lifecycle lifecycle;
    /**
     * May be null; every logging call in this class checks it first.
     */
    public final AdListener eventLogger;
    /**
     * The current load coroutine; each new load cancels it before launching a replacement.
     */
    public Job loadJob;
    /**
     * Set by scheduleRetry, which cancels any pending retry before launching the next one.
     */
    public Job retryJob;

    /**
     * Null until assigned from outside; only onAdUnavailable is called on it here.
     */
    public NativeAdListener listener;

    /**
     * Captured from the first call's context; showNativeAd needs it non-null before it will
     * schedule a reload.
     */
    public Context appContext;
    /**
     * Host view for the placeholder and the ad; loadAndShow and show return early while it is
     * null.
     */
    public ViewGroup container;
    /**
     * The loaded ad; a show happens only when this is non-null and state is LOADED. clearViews
     * calls e() on it and drops it.
     */
    public ls nativeAd;

    /**
     * Placeholder inflated from resShimmerId and reused by later loadAndShow calls until
     * clearViews drops it.
     */
    public ShimmerFrameLayout shimmerLayout;

    /**
     * LOADING blocks a second load from starting; clearViews puts it back to NOT_LOAD.
     */
    public volatile AdState state = AdState.NOT_LOAD;
    /**
     * Increased by scheduleRetry and compared with config.maxRetryCount.
     */
    public volatile int retryCount = 0;

    /**
     * Set once showNativeAd has passed its reload branch; cancelRefresh clears it so a later show
     * can schedule a reload again.
     */
    public volatile boolean impressionTracked = false;

    /**
     * Main dispatcher plus a SupervisorJob, so one failed child does not cancel its siblings; load
     * tasks move to IO when launched.
     */
    public final CoroutineScope loadScope;
    /**
     * Kept apart from loadScope so cancelRefresh and destroy can stop reloads on their own.
     */
    public final CoroutineScope refreshScope;
    public Job refreshJob;
    /**
     * Lifecycle observer created with the same AtomicBoolean as the reload loop; cancelRefresh
     * unregisters it.
     */
    public RefreshCallback refreshCallback;

    /**
     * Set by load and loadAndShow before any check, so it matches the latest call even when that
     * call returns early.
     */
    public volatile LoadMode loadMode = LoadMode.LOAD_ONLY;
    public volatile boolean isReady = false;
    /**
     * Set by show when it is called before the ad is ready.
     */
    public volatile boolean showRequested = false;

    /**
     * Cleared by destroy; showNativeAd checks it before scheduling a reload.
     */
    public volatile boolean active = true;

    /**
     * Used only for the log line in destroy.
     */
    private static final String TAG = "LogEventTracker";


    public NativeAdController(
            Lifecycle lifecycle,
            NativeAdModel config,
            @Nullable AdListener eventLogger
    ) {
        this.lifecycle = lifecycle;
        this.config = config;
        this.eventLogger = eventLogger;
        this.listener = null;

        // Both scopes start on the main dispatcher, so code launched in them with an empty context
        // runs there.
        this.loadScope = CoroutineScopeKt.CoroutineScope(
                Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null))
        );
        this.refreshScope = CoroutineScopeKt.CoroutineScope(
                Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null))
        );
        // Registers an observer that holds this controller on the lifecycle passed in.
        lifecycle.addObserver(
                new app.ads.ControllerDestroyObserver(5, this)
        );
    }

    /**
     * Loads an ad without displaying it. Checks run in this order: finishing activity, network,
     * config flag, blank unit id, already loaded, load in progress; the first that fails ends the
     * call.
     */
    public void load(@NonNull Context context) {
        loadMode = LoadMode.LOAD_ONLY;

        // Only the application context is stored, so the field never holds on to an activity.
        if (appContext == null) appContext = context.getApplicationContext();

        // When the activity is finishing, clearViews also drops any loaded ad and sets state back
        // to NOT_LOAD.
        if (Helpers.isContextActivityFinishing(context)) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_load_destroy", eventLogger, context);
            clearViews();
            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }
        if (!NetworkMonitor.isConnected) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_load_no_net", eventLogger, context);

            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }
        if (!config.isShowAd) {
            if (eventLogger != null) eventLogger.logEvent(context, config.adName + "_load_skip", BundleKt.bundleOf(new Pair[]{
                    new Pair("name", config.adName),
                    new Pair("reason", "load_off")})
            );
            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }

        if (StringsKt.isBlank(config.adUnitId)) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_load_invalid", eventLogger, context);
            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }

        // An ad that is already loaded is kept, and the listener is not called because nothing is
        // missing.
        if (nativeAd != null && state == AdState.LOADED) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_load_available", eventLogger, context);
            return;
        }

        // A load already in flight is reported to the caller as unavailable, even though it may
        // still succeed.
        if (state == AdState.LOADING) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_loading_skipped", eventLogger, context);
            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }

        // State is set before the launch, so a second call arriving meanwhile takes the LOADING
        // branch.
        state = AdState.LOADING;
        if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_start_loading", eventLogger, context);

        if (loadJob != null) {
            loadJob.cancel(null);
        }
        // Mode argument 0 here and 1 in loadAndShow is the only difference between the two
        // launches.
        loadJob = BuildersKt.launch(loadScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadTask(this, context, null, 0));
    }

    /**
     * Like load, but it needs a container, shows at once when an ad is already loaded, and puts a
     * shimmer placeholder in the container before loading.
     */
    public void loadAndShow(@NonNull Context context) {
        loadMode = LoadMode.LOAD_AND_SHOW;

        if (appContext == null) appContext = context.getApplicationContext();
        if (Helpers.isContextActivityFinishing(context)) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_is_destroy", eventLogger, context);

            clearViews();
            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }

        if (container == null) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_no_container", eventLogger, context);

            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }

        if (!NetworkMonitor.isConnected) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_load_bind_no_net", eventLogger, context);

            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }
        if (!config.isShowAd) {
            if (eventLogger != null) eventLogger.logEvent(context, config.adName + "_skip", BundleKt.bundleOf(new Pair[]{
                    new Pair("name", config.adName),
                    new Pair("reason", "load_off")})
            );
            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }

        if (StringsKt.isBlank(config.adUnitId)) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_invalid", eventLogger, context);
            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }

        // Shows the ad that is already held instead of requesting a new one.
        if (nativeAd != null && state == AdState.LOADED) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_load_available", eventLogger, context);
            showNativeAd(context);
            return;
        }
        if (state == AdState.LOADING) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_loading_skipped", eventLogger, context);
            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }
        // The container was checked above, so this check always passes here.
        if (container != null) {
            if (shimmerLayout != null) {
                if (shimmerLayout.getParent() instanceof ViewGroup p) {
                    p.removeView(shimmerLayout);
                }
                if (shimmerLayout.getVisibility() != View.VISIBLE) {
                    shimmerLayout.startShimmer();
                    shimmerLayout.setVisibility(View.VISIBLE);
                    container.addView(shimmerLayout);
                }
            } else {
                // Inflated with the container for layout params but not attached; if the root is
                // not a ShimmerFrameLayout, shimmerLayout stays null, _shimmer_failed is logged
                // and loading still goes ahead.
                View view = LayoutInflater.from(context).inflate(config.resShimmerId, container, false);

                if (view instanceof ShimmerFrameLayout) {
                    shimmerLayout = (ShimmerFrameLayout) view;
                } else {
                    shimmerLayout = null;
                }

                if (shimmerLayout != null) {
                    if (shimmerLayout.getParent() instanceof ViewGroup p) {
                        p.removeView(shimmerLayout);
                    }
                    container.addView(shimmerLayout);
                    shimmerLayout.startShimmer();
                    shimmerLayout.setVisibility(View.VISIBLE);
                } else {
                    if (eventLogger != null)
                        TextHelper.logEvent(new StringBuilder(), config.adName, "_shimmer_failed", eventLogger, context);
                }
            }
        }
        // Same launch as in load, with the placeholder already visible while the task runs.
        state = AdState.LOADING;
        if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_start_loading", eventLogger, context);

        if (loadJob != null) {
            loadJob.cancel(null);
        }
        loadJob = BuildersKt.launch(loadScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadTask(this, context, null, 1));
    }

    /**
     * Shows an ad that is already loaded and never starts a load. When none is ready, it logs the
     * state and the ad's string form, reports unavailable and sets showRequested.
     */
    public void show(@NonNull Context context) {
        if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_call_show", eventLogger, context);

        if (appContext == null) appContext = context.getApplicationContext();
        if (Helpers.isContextActivityFinishing(context)) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_show_destroy", eventLogger, context);
            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }

        if (container == null) {
            if (eventLogger != null) eventLogger.logEvent(context, config.adName + "_show_no_container", BundleKt.bundleOf(new Pair[]{
                    new Pair("name", config.adName),
                    new Pair("reason", "no_container")})
            );
            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }
        if (!NetworkMonitor.isConnected) {
            if (eventLogger != null) eventLogger.logEvent(context, config.adName + "_show_no_net", BundleKt.bundleOf(new Pair[]{
                    new Pair("name", config.adName),
                    new Pair("reason", "no_net")})
            );

            if (listener != null) {
                listener.onAdUnavailable();
            }
            return;
        }
        if (nativeAd != null && state == AdState.LOADED) {
            showNativeAd(context);
            return;
        }

        if (eventLogger != null) eventLogger.logEvent(context, config.adName + "_show_not_ready", BundleKt.bundleOf(new Pair[]{
                new Pair("name", config.adName),
                new Pair("state", state.name()),
                new Pair("nativeAd",
                        String.valueOf(nativeAd)
                )})
        );

        if (listener != null) {
            listener.onAdUnavailable();
        }
        // The flag is set after the listener call, so a listener that reads it during
        // onAdUnavailable still sees the old value.
        showRequested = true;
    }

    /**
     * Builds the loader for config.adUnitId. It registers a TaggedListener wrapping callback, a
     * NativeAdRequestListener and native options carrying the video options. A RemoteException
     * during registration is logged and skipped, so a loader is still returned.
     */
    public static x5.e_2 buildAdLoader(NativeAdController controller, Context context, Function1 callback) {
        x5.d_2 builder = new x5.d_2(context, controller.config.adUnitId);
        h0_2 builderDelegate = builder.b;

        TaggedListener onAdLoaded = new TaggedListener(controller, context, callback, 9);
        try {
            builderDelegate.q0(new wn(1, onAdLoaded));
        } catch (RemoteException e) {
            h6.i_2.i("Failed to add google native ad listener", e);
        }

        builder.b(new NativeAdRequestListener(1, controller, context));

        // Both flags a and b are set on the video options builder before it is wrapped.
        i5_2 videoOptionsBuilder = new i5_2();
        videoOptionsBuilder.a = true;
        videoOptionsBuilder.b = true;
        t_2 videoOptions = new t_2(videoOptionsBuilder);
        try {
            builderDelegate.y2(new mm(4, false, -1, false, 1, new c3_2(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            h6.i_2.i("Failed to specify native ad options", e);
        }

        return builder.a();
    }

    // Retries loading until the configured maximum is reached
    public static void scheduleRetry(NativeAdController controller, Context context) {
        // With retries disabled the call returns without logging anything.
        if (!controller.config.enableRetry) {
            return;
        }
        // With maxRetryCount 3, the first three calls raise the count to 1, 2 and 3 and launch a
        // retry; the fourth sees 3 >= 3, logs _retry_stop and returns.
        if (controller.retryCount >= controller.config.maxRetryCount) {
            if (controller.eventLogger != null) controller.eventLogger.logEvent(context, controller.config.adName + "_retry_stop", BundleKt.bundleOf(new Pair[]{
                    new Pair("maxRetry", controller.config.maxRetryCount)})
            );
            return;
        }

        // The count is raised before logging, so the _retry event carries this attempt's number.
        controller.retryCount++;
        if (controller.eventLogger != null) controller.eventLogger.logEvent(context, controller.config.adName + "_retry", BundleKt.bundleOf(new Pair[]{
                new Pair("count", controller.retryCount)})
        );

        if (controller.retryJob != null) {
            controller.retryJob.cancel(null);
        }
        // The retry task runs in loadScope on the main dispatcher, because the context passed in
        // is empty.
        controller.retryJob = BuildersKt.launch(controller.loadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(controller, context, null, 3));
    }

    @SuppressLint("SetTextI18n")
    public void showNativeAd(@NonNull Context context) {
        if (!NetworkMonitor.isConnected) {
            if (eventLogger != null) TextHelper.logEvent(new StringBuilder(), config.adName, "_bind_no_net", eventLogger, context);

        }

        // always strong-ref local
        ls ad = nativeAd;
        if (ad == null) {
            if (eventLogger != null)
                TextHelper.logEvent(new StringBuilder(), config.adName, "_show_null", eventLogger, context);
            return;
        }

        if (container != null) {
            // This also detaches the shimmer placeholder from the container; it is stopped and
            // hidden further down.
            container.removeAllViews();

            // 1) Inflate the layout (recycle or create NativeAdView)
            View inflated = LayoutInflater.from(context).inflate(config.resLayoutId, container, false);
            // A layout whose root is a NativeAdView is used as is; any other root is wrapped in a
            // new NativeAdView that is match_parent wide and wrap_content high (-1, -2).
            NativeAdView adView = (inflated instanceof NativeAdView nav) ? nav : new NativeAdView(context);
            if (adView != inflated) {
                adView.addView(inflated);
                adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            }

            // 2) Resolve views by TAG from the *inflated* layout
            TextView headlineView = (!(inflated.findViewWithTag("adHeadline") instanceof TextView)) ? null : (TextView) inflated.findViewWithTag("adHeadline");
            TextView bodyView = (!(inflated.findViewWithTag("adBody") instanceof TextView)) ? null : (TextView) inflated.findViewWithTag("adBody");
            ImageView iconView = (!(inflated.findViewWithTag("adAppIcon") instanceof ImageView)) ? null : (ImageView) inflated.findViewWithTag("adAppIcon");
            Button ctaView = (!(inflated.findViewWithTag("adCallToAction") instanceof Button)) ? null : (Button) inflated.findViewWithTag("adCallToAction");
            TextView advertiserView = (!(inflated.findViewWithTag("adAdvertiser") instanceof TextView)) ? null : (TextView) inflated.findViewWithTag("adAdvertiser");
            TextView priceView = (!(inflated.findViewWithTag("adPrice") instanceof TextView)) ? null : (TextView) inflated.findViewWithTag("adPrice");
            TextView storeView = (!(inflated.findViewWithTag("adStore") instanceof TextView)) ? null : (TextView) inflated.findViewWithTag("adStore");
            RatingBar starsView = (!(inflated.findViewWithTag("adStars") instanceof RatingBar)) ? null : (RatingBar) inflated.findViewWithTag("adStars");
            TextView adBadgeView = (!(inflated.findViewWithTag("adAttribution") instanceof TextView)) ? null : (TextView) inflated.findViewWithTag("adAttribution");
            FrameLayout mediaContainer = (!(inflated.findViewWithTag("adMediaView") instanceof FrameLayout)) ? null : (FrameLayout) inflated.findViewWithTag("adMediaView");
            ImageView btnClose = (!(inflated.findViewWithTag("adClose") instanceof ImageView)) ? null : (ImageView) inflated.findViewWithTag("adClose");

            // 3) Register asset views
            adView.setHeadlineView(headlineView);
            adView.setBodyView(bodyView);
            adView.setIconView(iconView);
            adView.setCallToActionView(ctaView);
            adView.setAdvertiserView(advertiserView);
            adView.setPriceView(priceView);
            adView.setStoreView(storeView);
            adView.setStarRatingView(starsView);

            // 4) Populate asset views; a failed remote read leaves the text empty
            if (headlineView != null) headlineView.setText(ad.b());
            if (bodyView != null) bodyView.setText(ad.a());
            if (ctaView != null) {
                String callToAction;
                try {
                    callToAction = ad.a.zzi();
                } catch (RemoteException e) {
                    h6.i_2.f("", e);
                    callToAction = null;
                }
                ctaView.setText(callToAction);
            }
            if (advertiserView != null) {
                String advertiser;
                try {
                    advertiser = ad.a.zzj();
                } catch (RemoteException e) {
                    h6.i_2.f("", e);
                    advertiser = null;
                }
                advertiserView.setText(advertiser);
            }
            if (priceView != null) {
                String price;
                try {
                    price = ad.a.g();
                } catch (RemoteException e) {
                    h6.i_2.f("", e);
                    price = null;
                }
                priceView.setText(price);
            }
            if (storeView != null) {
                String store;
                try {
                    store = ad.a.zzl();
                } catch (RemoteException e) {
                    h6.i_2.f("", e);
                    store = null;
                }
                storeView.setText(store);
            }

            if (iconView != null) {
                // The icon drawable is read from the ad's c object; without one, the view's image
                // is cleared.
                u80 adImage = ad.c;
                iconView.setImageDrawable(adImage != null ? (Drawable) adImage.c : null);
            }

            // attribution badge
            if (adBadgeView != null) adBadgeView.setText("Ad");

            // optional colors
            Number bg = (config.backgroundColor != null) ? Helpers.parseColorOrNull(config.backgroundColor) : null;
            Number br = (config.borderColor != null) ? Helpers.parseColorOrNull(config.borderColor) : null;
            if (bg != null || br != null) {
                GradientDrawable bgDrawable = new GradientDrawable();
                bgDrawable.setShape(GradientDrawable.RECTANGLE);
                if (bg != null) bgDrawable.setColor(bg.intValue());
                if (br != null) bgDrawable.setStroke(1, br.intValue());

                View root = adView.findViewWithTag("adBackground");
                if (root != null) {
                    root.setBackground(bgDrawable);
                }
            }
            // The tint goes on the view tagged adCallToAction, found again under adView, and only
            // when it is a Button.
            if (config.buttonColor != null) {
                Number c = Helpers.parseColorOrNull(config.buttonColor);
                if (c != null) {
                    int color = c.intValue();
                    View cta = adView.findViewWithTag("adCallToAction");
                    Button btn = (cta instanceof Button) ? (Button) cta : null;
                    if (btn != null) {
                        btn.setBackgroundTintList(ColorStateList.valueOf(color));
                    }
                }
            }

            // stars; -1 means no rating
            Double starRating = null;
            // A RemoteException leaves starRating null, which hides the stars just as a missing
            // rating does.
            try {
                double sr = ad.a.zzk();
                if (sr != -1.0) starRating = sr;
            } catch (RemoteException e) {
                h6.i_2.f("", e);
            }
            if (starRating != null) {
                float ratingValue = starRating.floatValue();
                if (starsView != null) {
                    starsView.setVisibility(View.VISIBLE);
                    starsView.setRating(ratingValue);
                }
            } else {
                if (starsView != null) starsView.setVisibility(View.GONE);
            }

            // The close button's listener gets the ad view and the container, so collapsing can
            // act on both.
            if (config.isCollapsible) {
                if (btnClose != null) {
                    btnClose.setVisibility(View.VISIBLE);
                    btnClose.setOnClickListener(new CollapseClickListener(this, context, adView, container, 1));
                }
            } else {
                if (btnClose != null) {
                    btnClose.setVisibility(View.GONE);
                }
            }

            // 5) Media view (if present)
            if (mediaContainer != null) {
                // A new MediaView is created on every show and fills the placeholder frame,
                // replacing whatever that frame held before.
                MediaView mediaView = new MediaView(context);
                mediaContainer.removeAllViews();
                mediaContainer.addView(mediaView, new ViewGroup.LayoutParams(-1, -1));
                adView.setMediaView(mediaView);

                // wire media content and video controller
                p2_2 mediaExtra;
                try {
                    sn adDelegate = ad.a;
                    // With no media content, or when reading it fails, the video wiring is skipped
                    // and the rest of the binding still goes ahead.
                    mediaExtra = adDelegate.p() != null ? new p2_2(adDelegate.p()) : null;
                } catch (RemoteException e) {
                    h6.i_2.f("", e);
                    mediaExtra = null;
                }

                if (mediaExtra != null) {
                    mediaView.setMediaContent(mediaExtra);
                    // The content is read back from the MediaView, and the video controller comes
                    // from that attached object, not from mediaExtra directly.
                    m_2 mediaExtraFromMedia = mediaView.getMediaContent();
                    s_2 vc;
                    if (mediaExtraFromMedia != null) {
                        p2_2 attachedContent = (p2_2) mediaExtraFromMedia;
                        vc = attachedContent.b;
                        try {
                            sm contentDelegate = attachedContent.a;
                            if (contentDelegate.zzj() != null) {
                                vc.b(contentDelegate.zzj());
                            }
                        } catch (RemoteException e) {
                            h6.i_2.f("Exception occurred while getting video controller", e);
                        }
                    } else {
                        vc = null;
                    }

                    if (vc != null) {
                        boolean hasVideo;
                        try {
                            hasVideo = mediaExtra.a.zzk();
                        } catch (RemoteException e) {
                            h6.i_2.f("", e);
                            hasVideo = false;
                        }

                        // With video present, the duration is logged (0 if it cannot be read) and
                        // VideoStateListener is attached to the controller.
                        if (hasVideo) {
                            if (eventLogger != null) {
                                float duration;
                                try {
                                    duration = mediaExtra.a.zzh();
                                } catch (RemoteException e) {
                                    h6.i_2.f("", e);
                                    duration = 0f;
                                }
                                eventLogger.logEvent(context, config.adName + "_video", BundleKt.bundleOf(new Pair[]{new Pair("duration", duration)}));
                            }
                            vc.a(new VideoStateListener(this, context));
                        }
                    }
                }
            }

            // Called after every asset view is registered on adView, the order the NativeAdView
            // API expects.
            adView.setNativeAd(ad);

            // The ad view is added only when fully bound, so the container never shows a
            // half-filled layout.
            container.addView(adView);

            if (shimmerLayout != null) {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }

            // schedule the periodic reload once while the controller is active
            if (appContext != null && active && config.isReload && !impressionTracked) {
                long timeReload = config.timeReload;
                if (timeReload > 0L && active) {
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    // timeReload is in seconds plus one: timeReload 30 gives (30 + 1) * 1000 =
                    // 31000 ms.
                    long totalDelayMs = (timeReload + 1L) * 1000L;

                    // One flag shared by the lifecycle observer and the reload loop, so either
                    // side can see when the other stops.
                    AtomicBoolean active = new AtomicBoolean(true);
                    refreshCallback = new RefreshCallback(this, active, totalDelayMs);
                    lifecycle.addObserver(refreshCallback);

                    refreshJob = BuildersKt.launch(refreshScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdReloadLoop(this, totalDelayMs, active, null));
                }
                // Set even when timeReload is 0 or less, so no reload is scheduled until
                // cancelRefresh clears the flag.
                impressionTracked = true;
            }

            if (eventLogger != null) {
                TextHelper.logEvent(new StringBuilder(), config.adName, "_showed", eventLogger, context);
            }

        } else {
            if (eventLogger != null)
                TextHelper.logEvent(new StringBuilder(), config.adName, "_show_no_container", eventLogger, context);
        }
    }

    /**
     * Stops the reload job, unregisters its lifecycle observer and clears impressionTracked so the
     * next showNativeAd can schedule again.
     */
    public void cancelRefresh() {
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        refreshJob = null;

        if (refreshCallback != null) {
            lifecycle.removeObserver(refreshCallback);
        }
        refreshCallback = null;
        impressionTracked = false;
    }

    /**
     * active is cleared first so a show during teardown cannot schedule a reload; the scopes are
     * cancelled last, after which any new launch in them starts out cancelled.
     */
    public void destroy() {
        active = false;
        clearViews();

        if (loadJob != null) {
            loadJob.cancel(null);
        }
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        cancelRefresh();

        CoroutineScopeKt.cancel(loadScope, null);
        CoroutineScopeKt.cancel(refreshScope, null);
        Log.e(TAG, config.adName + "_destroy");
    }

    /**
     * Removes the placeholder and the displayed ad and sets state to NOT_LOAD so the next load can
     * proceed; the container reference itself is kept.
     */
    public void clearViews() {
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmer();
            shimmerLayout.clearAnimation();
            if (shimmerLayout.getParent() instanceof ViewGroup p)
                p.removeView(shimmerLayout);
        }
        shimmerLayout = null;

        ls ad = nativeAd;
        if (ad != null) {
            // e() is called on the ad before the reference is dropped.
            ad.e();
        }
        nativeAd = null;

        if (container != null) container.removeAllViews();
        state = AdState.NOT_LOAD;
    }

    /**
     * Shows remote config's native_language ad (its own ad unit) in container, on lifecycle: the
     * settings language screen's ad. Nothing when the config is empty or unreadable, or the ad is
     * refused.
     */
    public static void attach(Context context, Lifecycle lifecycle, ViewGroup container) {
        ads.model.NativeModel model = remote.RemoteAds.nativeModel("native_language");
        // No model for native_language means no controller is created.
        if (model == null) return;
        NativeAdController controller = app.ads.manager.AdManager.getInstance().createNativeAdController(
                lifecycle, remoteconfig.NativeAdConfigs.toAdModel(model), app.analytics.EventTrackers.TRACKERS);
        if (controller == null) return;
        // The container has to be set before loadAndShow, which returns early without one.
        controller.container = container;
        controller.loadAndShow(context);
    }
}
