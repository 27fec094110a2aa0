/* Stands in for play-services-appset's internal client; hands on to AppSet.getClient. */
package i7;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

public final class e_2 implements AppSetIdClient {
    private final AppSetIdClient client;

    public e_2(Context context) {
        client = AppSet.getClient(context);
    }

    @Override
    public Task<AppSetIdInfo> getAppSetIdInfo() {
        return client.getAppSetIdInfo();
    }
}
