/* Stands in for play-services-base's TelemetryLoggingClient: the client that uploads telemetry. */
package service;

import com.google.android.gms.tasks.Task;

public interface TelemetryLogger {
    Task upload(TelemetryData telemetryData);
}
