/* Stand-in for the Facebook SDK's LoginFragment (the Facebook SDK is not here, so login results are dropped). */
package com.facebook.login;

public final class LoginFragment {
    /** An activity result arrived for the login flow. */
    public static void i(Object handler, Object outcome) {
    }

    /** The login client completed. */
    public static void j(LoginFragment fragment, LoginClient.Result result) {
    }
}
