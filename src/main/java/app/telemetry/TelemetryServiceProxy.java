package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jg;

/**
 * Binder proxy for the remote client telemetry service.
 */
public final class TelemetryServiceProxy extends jg {
    /**
     * Wraps a remote binder; TelemetryServiceClient passes the telemetry service descriptor here.
     */
    public TelemetryServiceProxy(IBinder base, String interfaceDescriptor, int nativeTid) {
        super(base, interfaceDescriptor, nativeTid);
    }
}
