/*
 * Extends the b_2 check for multi-process WebView: false when the base check or the MULTI_PROCESS
 * feature query fails, otherwise j_2.b must pass and isMultiProcessEnabled() from the statics
 * decides.
 */
package webbridge;

import androidx.webkit.WebViewFeature;

public final class MultiProcessChecker extends b_2 {
    public MultiProcessChecker(String name, String key, int value) {
        super(name, key, value);
    }

    @Override
    public final boolean a() {
        if (!super.a()) {
            return false;
        }

        if (WebViewFeature.isFeatureSupported("MULTI_PROCESS")) {
            // reading the field makes sure its class is loaded
            int loaded = v2.e_2.a;
            if (!j_2.b.a()) {
                throw j_2.a();
            }
            return k.a.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
