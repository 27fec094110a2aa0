package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;

/**
 * Test fixture for the WebView APK's glue entry point, which androidx.webkit looks up by this name
 * and Robolectric's WebView lacks: its provider factory lists the features the web bridge asks
 * about and answers isMultiProcessEnabled from multiProcess.
 */
public final class SupportLibReflectionUtil {
    public static boolean multiProcess;

    private SupportLibReflectionUtil() {
    }

    public static InvocationHandler createWebViewProviderFactory() {
        InvocationHandler statics = (proxy, method, args) -> multiProcess;
        return (proxy, method, args) -> method.getName().equals("getStatics")
                ? statics
                : new String[] {"MULTI_PROCESS_QUERY", "WEB_MESSAGE_ARRAY_BUFFER"};
    }
}
