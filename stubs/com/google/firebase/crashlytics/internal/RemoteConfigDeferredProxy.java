/* Stand-in for Crashlytics' deferred remote-config hook-up: without the remote-config interop component there is nothing to register with. */
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    /** The handler body: the remote-config component has become available. */
    public static void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
        provider.get();
    }
}
