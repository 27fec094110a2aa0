package org.chromium.support_lib_glue;

import android.webkit.WebViewFactoryProvider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test fixture for the WebView APK's glue entry point, which androidx.webkit looks up by this name
 * in the WebView's class loader; Robolectric's WebView has neither. install() makes the WebView's
 * class loader this one. The provider factory lists the features the web bridge asks about and
 * answers isMultiProcessEnabled from multiProcess.
 */
public final class SupportLibReflectionUtil {
    public static boolean multiProcess;

    private SupportLibReflectionUtil() {
    }

    public static void install() {
        ClassLoader loader = SupportLibReflectionUtil.class.getClassLoader();
        Object provider = Proxy.newProxyInstance(loader, new Class<?>[] {WebViewFactoryProvider.class},
                (proxy, method, args) -> method.getName().equals("getWebViewClassLoader") ? loader : null);
        ReflectionHelpers.setStaticField(ShadowWebView.class, "webViewFactoryProvider", provider);
    }

    public static InvocationHandler createWebViewProviderFactory() {
        InvocationHandler statics = (proxy, method, args) -> multiProcess;
        return (proxy, method, args) -> method.getName().equals("getStatics")
                ? statics
                : new String[] {"MULTI_PROCESS_QUERY", "WEB_MESSAGE_ARRAY_BUFFER"};
    }
}
