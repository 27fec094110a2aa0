// Stands in for play-services-base's feature list of the client telemetry service: the one
// feature CLIENT_TELEMETRY, version 1.
package features;

import model.ApiFeature;

public final class TelemetryFeatures {
    public static final ApiFeature TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1L);
    public static final ApiFeature[] ALL = {TELEMETRY};

    private TelemetryFeatures() {
    }
}
