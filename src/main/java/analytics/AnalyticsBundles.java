/*
 * The parameter bundle of a screen's analytics event: one string value under one key.
 */
package analytics;

import android.os.Bundle;

public final class AnalyticsBundles {
    private AnalyticsBundles() {
    }

    public static Bundle eventBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
