// Stands in for play-services-base's TelemetryLoggingOptions, whose api name is private there:
// the options of a telemetry client, api the name its calls are logged under (or null).
package service;

public final class TelemetryOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
