/* Stands in for play-services-base's TelemetryData (an API's telemetry version and its method invocations). */
package y6;

import java.util.List;

public class m_2 {
    public final int a;
    public final List b;

    public m_2(int version, List invocations) {
        this.a = version;
        this.b = invocations;
    }
}
