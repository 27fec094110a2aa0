/*
 * Resumes the splash coroutine waiting on the remote config fetch: true when the fetch succeeded,
 * false when it failed or was cancelled. Only the first report resumes it.
 */
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import ld.h_2;

public final class FetchListener implements OnCompleteListener<Boolean>, OnFailureListener, OnCanceledListener {
    public final Context context;
    public final h_2 continuation;

    public FetchListener(Context context, h_2 continuation) {
        this.context = context;
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        resume(task.isSuccessful());
    }

    @Override
    public void onFailure(Exception e) {
        resume(false);
    }

    @Override
    public void onCanceled() {
        resume(false);
    }

    private void resume(boolean fetched) {
        if (continuation.w()) {
            continuation.B(fetched, FetchCallbacks.onCancellation);
        }
    }
}
