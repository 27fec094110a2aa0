/* Stands in for work-runtime's main-thread executor (kind 0): posts to the holder's main-looper handler. */
package j3;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.util2.TaggedHolder;

public final class b_2 implements Executor {
    private final int kind;
    private final TaggedHolder holder;

    public b_2(int kind, TaggedHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void execute(Runnable runnable) {
        ((Handler) holder.second).post(runnable);
    }
}
