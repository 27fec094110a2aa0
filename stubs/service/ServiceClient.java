// Stands in for play-services-base's GmsClient under the name the telemetry service client
// extends: it is that class, built with the connection callbacks and failure listener given.
package service;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public abstract class ServiceClient extends GmsClient<IInterface> {
    public ServiceClient(Context context, Looper looper, int apiCode, ClientSettings settings,
            p_2 connectionCallbacks, p_2 onConnectionFailedListener) {
        super(context, looper, apiCode, settings,
                (com.google.android.gms.common.api.internal.ConnectionCallbacks) connectionCallbacks,
                (com.google.android.gms.common.api.internal.OnConnectionFailedListener) onConnectionFailedListener);
    }
}
