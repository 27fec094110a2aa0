/* Stands in for transport-runtime's SchedulerConfig.ConfigValue: delta (a), max allowed delay (b), flags (c). */
package r5;

import java.util.Set;

public class b_2 {
    public final long a;
    public final long b;
    public final Set<d_2> c;

    public b_2(long delta, long maxAllowedDelay, Set<d_2> flags) {
        this.a = delta;
        this.b = maxAllowedDelay;
        this.c = flags;
    }
}
