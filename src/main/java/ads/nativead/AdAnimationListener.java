/*
 * Ends a native ad's close animation. When the animation finishes, it empties the container,
 * destroys the controller, logs a close event through TextHelper.logEvent if a logger is set, and
 * tells the listener that the ad closed.
 */
package ads.nativead;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.common.TextHelper;

import events.AdListener;

public final class AdAnimationListener implements Animation.AnimationListener {
    public final NativeAdController ad;
    public final Context context;
    public final ViewGroup container;

    public AdAnimationListener(ViewGroup viewGroup, NativeAdController nativeAdController, Context context) {
        this.container = viewGroup;
        this.ad = nativeAdController;
        this.context = context;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Views are cleared only at animation end, not at start, so they stay visible while the
        // animation runs.
        this.container.removeAllViews();
        this.ad.destroy();
        AdListener eventLogger = this.ad.eventLogger;
        if (eventLogger != null) {
            // TextHelper.logEvent receives a fresh StringBuilder, the config name, the suffix
            // "_closed", the logger and the context. The logger and the listener are both optional
            // and are skipped when null.
            TextHelper.logEvent(new StringBuilder(), this.ad.config.adName, "_closed", eventLogger, this.context);
        }
        NativeAdListener listener = this.ad.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
