/* Stand-in for the Google Mobile Ads SDK's VideoController. */
package x5;

import adsdk.VideoCallbacks;

public final class s_2 {
    private Object delegate;
    private VideoCallbacks callbacks;

    /** Attaches the video controller delegate. */
    public void b(Object delegate) {
        this.delegate = delegate;
    }

    /** setVideoLifecycleCallbacks. */
    public void a(VideoCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
