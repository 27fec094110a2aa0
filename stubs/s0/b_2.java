/*
 * Stand-in name for androidx.webkit's WebMessagePortImpl: a message port from the WebView APK,
 * held as its boundary interface.
 */
package s0;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class b_2 {
    public WebMessagePortBoundaryInterface a;
}
