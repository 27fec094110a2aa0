/* Stand-in for the Google Mobile Ads SDK's feature flag: without a server, each flag keeps its default. */
package com.google.android.gms.internal.ads;

public final class lk {
    private final Object defaultValue;

    public lk(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's value. */
    public Object p() {
        return defaultValue;
    }

    public static final class Reader {
        public Object get(lk flag) {
            return flag.p();
        }
    }
}
