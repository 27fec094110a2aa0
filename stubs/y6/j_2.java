/* Stands in for play-services-base's MethodInvocation (one telemetry record: method key, result, timings). */
package y6;

/**
 * Unlike play-services-base's MethodInvocation, which is parcelable, this stub only holds the nine
 * values.
 */
public class j_2 {
    public final int a;
    public final int b;
    public final int c;
    public final long d;
    public final long e;
    public final String f;
    public final String g;
    public final int h;
    public final int i;

    public j_2(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
               long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.a = methodKey;
        this.b = resultStatusCode;
        this.c = connectionResultStatusCode;
        this.d = startTimeMillis;
        this.e = endTimeMillis;
        this.f = callingModuleId;
        this.g = callingEntryPoint;
        this.h = serviceId;
        this.i = latencyMillis;
    }
}
