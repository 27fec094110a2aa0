/*
 * Stand-in name for Kotlin's throw helpers (kotlin.jvm.internal.Intrinsics and the stdlib's
 * require/check/error): each member throws the exception its callers' messages belong to.
 */
package com.google.firebase.messaging;

public final class l_2 {
    private l_2() {
    }

    /** An operation the value's type does not support. */
    public static void f(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** An argument out of its range: the message followed by the range. */
    public static void h(String message, Object range) {
        throw new IllegalArgumentException(message + range);
    }

    /** Kotlin's throwNpe. */
    public static void i() {
        throw new NullPointerException();
    }

    /** A collection that would outgrow the largest array. */
    public static void j(String message) {
        throw new OutOfMemoryError(message);
    }

    /** A missing required value (view bindings' "Missing required view"). */
    public static void l(String message) {
        throw new NullPointerException(message);
    }

    /** An index out of bounds. */
    public static void o(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** require(): a bad argument. */
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check() and error(): a bad state. */
    public static void r(String message) {
        throw new IllegalStateException(message);
    }
}
