/*
 * Stand-in name for a merged lambda class; its one known case (kind 4) is androidx.webkit's
 * JavaScriptReplyProxyImpl factory: the reply proxy's peer, made for its boundary interface.
 */
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class h_2 implements Callable<Object> {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        return new webbridge.d_2((JsReplyProxyBoundaryInterface) target);
    }
}
