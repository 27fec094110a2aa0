/* Stand-in for the Facebook SDK's LoginClient (its result and listener). */
package com.facebook.login;

public final class LoginClient {
    public interface OnCompletedListener {
        void onCompleted(Result result);
    }

    public static final class Result {
    }
}
