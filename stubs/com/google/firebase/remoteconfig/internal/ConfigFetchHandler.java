/* Stand-in for Firebase Remote Config's fetch handler (the continuation run once fetched configs are stored). */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigFetchHandler {
    private ConfigFetchHandler() {
    }

    /** The stored configs are in place: the fetch completes with its response. */
    public static Task<FetchResponse> b(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }

    public static final class FetchResponse {
    }
}
