/*
 * Forwards a native ad's video events to analytics. Start, pause and end each hand
 * TextHelper.logEvent a fresh StringBuilder, the ad's config name, a matching suffix (_video_start,
 * _video_pause, _video_end), the logger and the context. Nothing is recorded while the controller's
 * eventLogger is null. The logger is read on every event, so one assigned later is picked up.
 */
package ads.nativead;

import android.content.Context;

import app.common.TextHelper;

import adsdk.VideoCallbacks;

import events.AdListener;

public final class VideoStateListener extends VideoCallbacks {
    public final NativeAdController ad;
    public final Context context;

    public VideoStateListener(NativeAdController nativeAdController, Context context) {
        this.ad = nativeAdController;
        this.context = context;
    }

    @Override
    public final void onVideoEnd() {
        // The logger is read into a local so the null check and the call use the same reference.
        AdListener eventLogger = this.ad.eventLogger;
        if (eventLogger != null) {
            TextHelper.logEvent(new StringBuilder(), this.ad.config.adName, "_video_end", eventLogger, this.context);
        }
    }

    @Override
    public final void onVideoPause() {
        AdListener eventLogger = this.ad.eventLogger;
        if (eventLogger != null) {
            TextHelper.logEvent(new StringBuilder(), this.ad.config.adName, "_video_pause", eventLogger, this.context);
        }
    }

    @Override
    public final void onVideoStart() {
        AdListener eventLogger = this.ad.eventLogger;
        if (eventLogger != null) {
            TextHelper.logEvent(new StringBuilder(), this.ad.config.adName, "_video_start", eventLogger, this.context);
        }
    }
}
