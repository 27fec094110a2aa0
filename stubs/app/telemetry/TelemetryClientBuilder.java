/*
 * Stands in for play-services-base's client builder of the telemetry API: builds a
 * TelemetryServiceClient with the telemetry options, handing the connection callbacks on.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;


import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.common.internal.ClientSettings;

import service.TelemetryOptions;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder<TelemetryServiceClient, Api.ApiOptions> {
    public TelemetryClientBuilder(int kind) {
    }

    @Override
    public TelemetryServiceClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions options,
            ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        p_2 both = new p_2() {
            @Override
            public void onConnected(Bundle connectionHint) {
                callbacks.onConnected(connectionHint);
            }

            @Override
            public void onConnectionSuspended(int cause) {
                callbacks.onConnectionSuspended(cause);
            }

            @Override
            public void onConnectionFailed(ConnectionResult result) {
                listener.onConnectionFailed(result);
            }
        };
        return new TelemetryServiceClient(context, looper, settings, (TelemetryOptions) options, both, both);
    }
}
