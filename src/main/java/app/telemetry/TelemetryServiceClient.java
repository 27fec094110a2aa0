/*
 * Connects to the remote client telemetry service through the base ServiceClient, supplying the
 * service descriptor, start action, minimum version, feature list and per-request arguments it
 * asks for. The binder returned by the connection is turned into a TelemetryServiceProxy. The
 * options given at construction are read only when request extras are built. No sign-in is
 * requested.
 */
package app.telemetry;

import com.google.android.gms.common.Feature;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.p_2;

import features.TelemetryFeatures;


import service.ServiceClient;
import service.TelemetryOptions;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * Client for the client telemetry service.
 */
public final class TelemetryServiceClient extends ServiceClient {
    public final TelemetryOptions options;

    public TelemetryServiceClient(
        Context context,
        Looper looper,
        ClientSettings clientSettings,
        TelemetryOptions clientOptions,
        p_2 connectionCallbacks,
        p_2 onConnectionFailedListener
    ) {
        super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
        options = clientOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface. Otherwise a same-process object of the proxy type is
        // reused, and anything else is wrapped in a new proxy.
        if (binder == null) {
            return null;
        }
        // This descriptor must match the one in getServiceDescriptor, since both name the same
        // remote interface.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryOptions clientOptions = options;
        // Throws NullPointerException if the client was built with null options.
        clientOptions.getClass();
        Bundle bundle = new Bundle();
        String str = clientOptions.api;
        // The api key is written only when set, so a null api sends an empty bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresSignIn() {
        // Telemetry is logged without a signed-in account, so the connection asks for none.
        return false;
    }
}
