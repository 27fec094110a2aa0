/* Stands in for androidx.core's BundleCompat API 34 helper under the readable name the code calls; hands on to Bundle.getParcelable(key, class). */
package m0;

import android.os.Bundle;

public final class BundleCompatApi34 {
    private BundleCompatApi34() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object getParcelable(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelable(key, clazz);
    }
}
