/*
 * Turns a keyword into a fixed value, matching true, false and null in any letter case, and
 * evaluate returns that value whatever map it gets. The null keyword stores a Java null, which
 * makes the binary arithmetic nodes return null, and describe prints it as NULL.
 */
package com.bytedance.adsdk.expression.node;

import com.bytedance.adsdk.expression.engine.tree.ExpressionNode;
import com.bytedance.adsdk.expression.engine.types.NodeKind;
import com.bytedance.adsdk.expression.engine.types.ResultType;
import com.google.firebase.messaging.l_2;

import java.util.Map;

import org.json.JSONObject;

public final class KeywordNode implements ExpressionNode {
    private final Object value;

    public KeywordNode(String keyword) {
        if (keyword.equalsIgnoreCase("true")) {
            value = true;
        } else if (keyword.equalsIgnoreCase("false")) {
            value = false;
        } else if (keyword.equalsIgnoreCase("null")) {
            value = null;
        } else {
            // unknown keyword
            l_2.i();
            // Any other word makes the constructor fail: after the call to l_2.i, throw null
            // raises a NullPointerException, so no node is built.
            throw null;
        }
    }

    @Override
    public Object evaluate(Map<String, JSONObject> jsonObjects) {
        return value;
    }

    @Override
    public String toString() {
        return "KeywordNode [keywordValue=" + value + "]";
    }

    @Override
    public String describe() {
        return (value != null)
                ? value.toString()
                : "NULL";
    }

    @Override
    public ResultType getResultType() {
        return NodeKind.CONSTANT;
    }

}
