/*
 * Holds eight fixed int identifiers as static final compile-time constants, which the compiler
 * copies into each class that reads them.
 */
package com.bytedance.adsdk.expression.token;

public final class TokenIds {
    public static final int TOKEN_1 = 1786786754;

    public static final int TOKEN_2 = 2067345668;

    public static final int TOKEN_3 = 2064102121;

    public static final int TOKEN_4 = -975405938;

    public static final int TOKEN_5 = 910268588;

    public static final int TOKEN_6 = -1523571669;

    public static final int TOKEN_7 = -944092049;

    public static final int TOKEN_8 = 1685639414;
}
