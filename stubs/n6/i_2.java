/*
 * Stands in for the ads SDK's internal ad loader: e4 builds an ad request for an ad format with its
 * context (c) and returns the request's result, whose holder (b) gives the ad (zzb).
 */
package n6;

import android.os.Bundle;

public class i_2 {
    public Object c;

    public Result e4(Object context, Object adSize, String format, Object adUnitId, Object request,
                     int flags, Object listener, Bundle extras, Object options) {
        return new Result();
    }

    public static class Result {
        public final Holder b = new Holder();
    }

    public static class Holder {
        public Object zzb() {
            return new c9.b_2();
        }
    }
}
