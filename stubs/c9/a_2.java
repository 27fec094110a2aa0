/* Stands in for play-services-appset's ID task (kind 10): reads or makes the app's set ID in the holder's store, stamps its use, and completes the task. */
package c9;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.util2.TaggedHolder;

public final class a_2 implements Runnable {
    private final int kind;
    private final TaggedHolder holder;
    private final TaskCompletionSource<AppSetIdInfo> result;

    public a_2(int kind, TaggedHolder holder, TaskCompletionSource<AppSetIdInfo> result) {
        this.kind = kind;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
        Context context = (Context) holder.first;
        SharedPreferences prefs = TaggedHolder.getAppSetPrefs(context);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).commit();
        }
        try {
            TaggedHolder.storeLastUsedTime(context);
            result.setResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
        } catch (app.util2.d_2 e) {
            result.setException(e);
        }
    }
}
