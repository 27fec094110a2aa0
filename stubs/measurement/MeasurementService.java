/* Stands in for the measurement SDK's service: its context and the scheduler work is posted to. */
package measurement;

import android.os.Handler;
import android.os.Looper;

public class MeasurementService {
    public MeasurementContext context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler scheduler() {
        return handler;
    }
}
