/* Stands in for the measurement SDK's service context: its logger and the check that a part is set up. */
package measurement;

import com.google.android.gms.internal.ads.dr;

public class MeasurementContext {
    public final Logger logger = new Logger();

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The log channels by level, as android.util.Log priorities. */
    public static final class Logger {
        public final dr level1Log = new dr(2);
        public final dr level2Log = new dr(6);
        public final dr level2AltLog = new dr(6);
        public final dr level2SecondaryLog = new dr(6);
        public final dr level3Log = new dr(3);
        public final dr level4Log = new dr(4);
        public final dr level5Log = new dr(5);
        public final dr level5AltLog = new dr(5);
        public final dr level5SecondaryLog = new dr(5);
    }
}
