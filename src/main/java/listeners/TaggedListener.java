/*
 * The app's listeners, chosen by kind. 9: receives a NativeAdController's loaded native ad: keeps
 * it and marks the controller loaded (an ad arriving after the controller was destroyed is
 * destroyed instead), tells the controller's listener and hands the ad to the load's callback;
 * a load-only ad that has a container is then shown in it.
 * 10 (settings) and 12 (home): hears the in-app review request of the rate dialog; when it
 * succeeds, keeps the review info in the holder and launches the review flow on the activity.
 */
package listeners;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.internal.ads.ls;
import app.common.TextHelper;

import ads.nativead.AdState;
import ads.nativead.LoadMode;
import ads.nativead.NativeAdController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.v_2;

public final class TaggedListener implements NativeAd.OnNativeAdLoadedListener, OnCompleteListener<ReviewInfo> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaggedListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAdController controller = (NativeAdController) first;
        Context context = (Context) second;
        if (!controller.active) {
            ad.destroy();
            return;
        }
        controller.nativeAd = (ls) ad;
        controller.state = AdState.LOADED;
        controller.retryCount = 0;
        if (controller.eventLogger != null) {
            TextHelper.logEvent(new StringBuilder(), controller.config.adName, "_loaded", controller.eventLogger, context);
        }
        if (controller.listener != null) {
            controller.listener.onAdLoaded();
        }
        ((Function1<Object, Object>) third).invoke(ad);
        // A load-only ad whose screen already gave it a container (set before load(), or a
        // show() asked for before the ad arrived: showRequested) is drawn there now; a preload
        // with no container waits for show().
        if (controller.loadMode == LoadMode.LOAD_ONLY && controller.container != null) {
            controller.show(controller.container.getContext());
        }
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ((v_2) second).element = task.getResult();
            ((ReviewManager) third).launchReviewFlow((Activity) first, (ReviewInfo) ((v_2) second).element);
        }
    }
}
