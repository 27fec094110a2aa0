// Stands in for play-services-base's feature list of the client telemetry service: the one
// feature CLIENT_TELEMETRY, version 1.
package features;

import com.google.android.gms.common.Feature;


public final class TelemetryFeatures {
    public static final Feature TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] ALL = {TELEMETRY};

    private TelemetryFeatures() {
    }
}
