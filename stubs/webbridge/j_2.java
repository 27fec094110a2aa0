/*
 * Stand-in name for androidx.webkit's WebViewFeatureInternal: the features the web bridge asks
 * about, and the exception for an unsupported one.
 */
package webbridge;

import androidx.webkit.internal.WebViewFeatureInternal;

public final class j_2 {
    public static final b_2 a = new b_2("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 0);
    public static final b_2 b = new b_2("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 0);

    private j_2() {
    }

    public static UnsupportedOperationException a() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
