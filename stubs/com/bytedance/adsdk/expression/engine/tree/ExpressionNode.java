/*
 * Stand-in for Pangle's expression engine (not served): a node of an expression tree.
 */
package com.bytedance.adsdk.expression.engine.tree;

import com.bytedance.adsdk.expression.engine.types.ResultType;

import java.util.Map;

import org.json.JSONObject;

public interface ExpressionNode {
    /** The node's value over the given JSON objects, keyed by name. */
    Object evaluate(Map<String, JSONObject> jsonObjects);

    /** The node in expression form. */
    String describe();

    ResultType getResultType();
}
