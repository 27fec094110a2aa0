/* Stands in for play-services-base's GoogleApi.Settings (not extendable) under the name the code passes: settings is those settings. */
package client;

import com.google.android.gms.common.api.GoogleApi;

public final class ApiSettings {
    public final GoogleApi.Settings settings;

    public ApiSettings(GoogleApi.Settings settings) {
        this.settings = settings;
    }
}
