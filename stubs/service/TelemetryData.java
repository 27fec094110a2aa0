/* Stands in for play-services-base's TelemetryData as the telemetry client uploads it: the logging payload client.LogData, which the upload call writes. */
package service;

import client.LogData;

public class TelemetryData extends LogData {
}
