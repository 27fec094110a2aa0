/* Stands in for Pangle's mediation adapter error factory: an AdError in Pangle's SDK domain. */
package errors;

import com.google.android.gms.ads.AdError;

public final class AdErrors {
    private AdErrors() {
    }

    public static AdError create(int code, String message) {
        return new AdError(code, message, "com.pangle.ads");
    }
}
