/*
 * Stand-in name for androidx.webkit's JavaScriptReplyProxyImpl: replies to the page that posted a
 * message.
 */
package webbridge;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class d_2 extends JavaScriptReplyProxyImpl {
    public d_2(JsReplyProxyBoundaryInterface boundaryInterface) {
        super(boundaryInterface);
    }
}
