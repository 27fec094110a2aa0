/* Stands in for play-services-base's TelemetryLoggingClient: Google Play services is not on this host, so each log task fails. */
package a7;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import y6.m_2;
import y6.o_2;

public class c_2 {
    /** The telemetry API key. */
    public static final Object i = new Object();

    public c_2(Context context, Object api, o_2 options, x6.e_2 settings) {
    }

    public Task<Void> c(m_2 data) {
        return Tasks.forException(new IllegalStateException("Google Play services telemetry is not available"));
    }
}
