/* Stand-in for the Google Mobile Ads SDK's VideoController.VideoLifecycleCallbacks. */
package adsdk;

public abstract class VideoCallbacks {
    public void onVideoStart() {
    }

    public void onVideoPlay() {
    }

    public void onVideoPause() {
    }

    public void onVideoEnd() {
    }

    public void onVideoMute(boolean muted) {
    }
}
