/*
 * Wraps a fixed text literal: evaluate ignores the map and returns the same String every time, and
 * the node reports itself as NodeKind.STRING.
 */
package com.bytedance.adsdk.expression.node;

import com.bytedance.adsdk.expression.engine.tree.ExpressionNode;
import com.bytedance.adsdk.expression.engine.types.NodeKind;
import com.bytedance.adsdk.expression.engine.types.ResultType;
import app.common.TextHelper;

import java.util.Map;

import org.json.JSONObject;

public final class StringNode implements ExpressionNode {
    private final String literals;

    public StringNode(String literals) {
        this.literals = literals;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> jsonObjects) {
        return literals;
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public String describe() {
        // Passes an opening quote, the literal and a closing quote to TextHelper.concat, and
        // toString reuses this so both print alike.
        return TextHelper.concat(new StringBuilder("'"), literals, "'");
    }

    @Override
    public ResultType getResultType() {
        return NodeKind.STRING;
    }
}
