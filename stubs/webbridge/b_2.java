/*
 * Stand-in name for androidx.webkit's ApiFeature.NoFramework (its constructor is package-private):
 * a feature only the WebView APK can provide. a() asks the WebView APK's feature list.
 */
package webbridge;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class b_2 {
    /** The feature's public name (WebViewFeature) and its name in the WebView APK. */
    public final String name;
    public final String key;

    /** value numbers the subclass; nothing reads it. */
    public b_2(String name, String key, int value) {
        this.name = name;
        this.key = key;
    }

    /** isSupportedByWebView: the WebView APK lists the feature. */
    public boolean a() {
        return BoundaryInterfaceReflectionUtil.containsFeature(k.a.getWebViewFeatures(), key);
    }
}
