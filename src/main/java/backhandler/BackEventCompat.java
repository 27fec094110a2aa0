/*
 * Immutable copy of a platform BackEvent's touch position, progress and swipe edge. The values are
 * taken at construction, so they stay readable after the event is gone. frameTimeMillis is always
 * 0 in this class, and toString prints all five fields.
 */
package backhandler;

import android.os.Build;
import android.window.BackEvent;

public final class BackEventCompat {
    public final long frameTimeMillis;
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        // Progress is stored exactly as the platform reports it, with no clamping or scaling.
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // getFrameTimeMillis exists only from API 36, past the API 35 classes built against here,
        // so 0 is reported.
        long frameTimeMillis = 0L;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final String toString() {
        // Output has the form BackEventCompat(touchX=…, touchY=…, progress=…, swipeEdge=…,
        // frameTimeMillis=0).
        StringBuilder sb = new StringBuilder("BackEventCompat(touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append(", frameTimeMillis=");
        sb.append(this.frameTimeMillis);
        sb.append(")");
        return sb.toString();
    }
}
