/*
 * Stand-in name for androidx.webkit's WebViewGlueCommunicator.LAZY_FACTORY_HOLDER: the WebView
 * provider factory, made on first use.
 */
package webbridge;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

public final class k {
    public static final WebViewProviderFactory a = WebViewGlueCommunicator.getFactory();

    private k() {
    }
}
