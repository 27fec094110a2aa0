/* Stands in for the measurement SDK's telemetry failure listener (kind 8): a failed report stamps the holder's last report time. */
package androidx.recyclerview.widget;

import java.util.concurrent.atomic.AtomicLong;

import com.google.android.gms.tasks.OnFailureListener;

import app.util2.TaggedHolder;

public final class h_2 implements OnFailureListener {
    private final Object owner;
    private final long time;
    private final int kind;

    public h_2(Object owner, long time, int kind) {
        this.owner = owner;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        ((AtomicLong) ((TaggedHolder) owner).third).set(time);
    }
}
