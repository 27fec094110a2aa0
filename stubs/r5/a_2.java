/*
 * Stands in for transport-runtime's SchedulerConfig: the clock (a), the config per priority (b),
 * and a(priority, minTimestamp, attempt), the delay before the next upload try (backing off by
 * attempt, at least until minTimestamp).
 */
package r5;

import java.util.Map;

import i5.d_2;

public class a_2 {
    public final java.util.function.LongSupplier a;
    public final Map<d_2, b_2> b;

    public a_2(java.util.function.LongSupplier clock, Map<d_2, b_2> values) {
        this.a = clock;
        this.b = values;
    }

    public long a(d_2 priority, long minTimestamp, int attemptNumber) {
        long timeDiff = minTimestamp - a.getAsLong();
        b_2 value = b.get(priority);
        long factor = value.a > 1 ? value.a : 2;
        double expFactor = Math.max(1, Math.log(10000 / factor));
        long backoff = (long) (Math.pow(3, attemptNumber - 1) * value.a * expFactor);
        return Math.min(Math.max(backoff, timeDiff), value.b);
    }
}
