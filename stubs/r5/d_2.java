/* Stands in for transport-runtime's SchedulerConfig.Flag (conditions an upload job needs). */
package r5;

public enum d_2 {
    NETWORK_UNMETERED,
    DEVICE_CHARGING,
    DEVICE_IDLE
}
