/* Stand-in for the Facebook SDK's OidcSecurityUtil (the Facebook SDK is not here, so no key is fetched; the waiter is still released). */
package com.facebook.internal.security;

import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class OidcSecurityUtil {
    private OidcSecurityUtil() {
    }

    /** Fetches the public key at url into result, then wakes the thread waiting on condition. */
    public static void a(URL url, Object result, String keyId, ReentrantLock lock, Condition condition) {
        lock.lock();
        try {
            condition.signal();
        } finally {
            lock.unlock();
        }
    }
}
