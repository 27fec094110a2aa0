/* Stand-in for Crashlytics' deferred native component: keeps the native component's provider once it is available. */
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    private volatile Provider<?> provider;

    /** The handler body: the provider has become available. */
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        proxy.provider = provider;
    }
}
