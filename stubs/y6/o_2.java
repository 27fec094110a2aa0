/* Stands in for play-services-base's TelemetryLoggingOptions (the API name telemetry is logged for). */
package y6;

public class o_2 {
    public final String a;

    public o_2(String api) {
        this.a = api;
    }
}
