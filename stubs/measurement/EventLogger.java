/* Stands in for the measurement SDK's event logger (origin, name, parameters, flags, timestamp). */
package measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timestamp);
}
