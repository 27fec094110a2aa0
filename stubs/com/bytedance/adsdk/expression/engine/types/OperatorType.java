/*
 * Stand-in for Pangle's expression engine (not served): the binary operators, with their symbols.
 */
package com.bytedance.adsdk.expression.engine.types;

public enum OperatorType implements ResultType {
    PLUS("+"), MINUS("-"), MULTI("*"), DIVISION("/"), MOD("%");

    public final String symbol;

    OperatorType(String symbol) {
        this.symbol = symbol;
    }
}
