/*
 * Stand-in name for androidx.webkit's BoundaryInterfaceReflectionUtil (b): views an InvocationHandler
 * from the WebView APK as a boundary interface.
 */
package ke;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class b_2 {
    private b_2() {
    }

    public static <T> T b(Class<T> clazz, InvocationHandler invocationHandler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, invocationHandler);
    }
}
