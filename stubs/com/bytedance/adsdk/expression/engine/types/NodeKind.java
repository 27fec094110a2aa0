/*
 * Stand-in for Pangle's expression engine (not served): the kinds of leaf nodes.
 */
package com.bytedance.adsdk.expression.engine.types;

public enum NodeKind implements ResultType {
    STRING, CONSTANT, VARIABLE
}
