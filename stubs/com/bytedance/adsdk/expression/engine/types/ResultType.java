/*
 * Stand-in for Pangle's expression engine (not served): the kind of a node, a NodeKind or an
 * OperatorType.
 */
package com.bytedance.adsdk.expression.engine.types;

public interface ResultType {
}
