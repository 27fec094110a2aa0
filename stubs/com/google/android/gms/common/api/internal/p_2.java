/* Play services' connection callbacks under the name the telemetry client takes (both served play-services-base interfaces in one). */
package com.google.android.gms.common.api.internal;

public interface p_2 extends ConnectionCallbacks, OnConnectionFailedListener {
}
