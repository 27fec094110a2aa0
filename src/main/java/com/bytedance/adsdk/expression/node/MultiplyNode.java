/*
 * Evaluates a multiplication node by evaluating the left subtree, then the right one, against the
 * same map of JSON objects. A null from either side returns null. Both values are cast to Number,
 * and the code branches on the left boxed type, then the right one, so Java's numeric promotion
 * sets the width of the product and its boxed type. Any other Number type is reported through
 * l_2.f and yields null.
 */
package com.bytedance.adsdk.expression.node;

import com.bytedance.adsdk.expression.engine.types.OperatorType;
import com.google.firebase.messaging.l_2;

import java.util.Map;

import util.MessageFormatter;

import org.json.JSONObject;

public final class MultiplyNode extends BinaryOperatorNode {

    public MultiplyNode() {
        super(OperatorType.MULTI);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> jsonObjects) {
        final Object left = leftOperand.evaluate(jsonObjects);
        // The right subtree is evaluated only after the left one gave a value.
        if (left == null) {
            return null;
        }
        final Object right = rightOperand.evaluate(jsonObjects);
        if (right == null) {
            return null;
        }
        // Operands must be Numbers; a String or Boolean here throws ClassCastException, not a null
        // result.
        final Number leftValue = (Number) left;
        final Number rightValue = (Number) right;

        if (leftValue instanceof Integer
                || leftValue instanceof Short
                || leftValue instanceof Byte) {
            int ileft = leftValue.intValue();
            if (rightValue instanceof Integer
                    || rightValue instanceof Short
                    || rightValue instanceof Byte) {
                // Int times int wraps silently: 65536 * 65536 gives 0, because the true product
                // 2^32 does not fit in 32 bits.
                return (ileft * rightValue.intValue());
            } else if (rightValue instanceof Long) {
                // Widening to long first avoids that: 65536 * 65536L gives 4294967296L.
                return (ileft * rightValue.longValue());
            } else if (rightValue instanceof Float) {
                // The int is converted to float before multiplying, so large ints lose precision:
                // 16777217 * 1.0f gives 16777216.0f.
                return (ileft * rightValue.floatValue());
            } else if (rightValue instanceof Double) {
                return (ileft * rightValue.doubleValue());
            } else {
                l_2.f(MessageFormatter.format("This type of multiplication operation is not supported", rightValue));
                return null;
            }
        } else if (leftValue instanceof Long) {
            long lleft = leftValue.longValue();
            if (rightValue instanceof Integer
                    || rightValue instanceof Short
                    || rightValue instanceof Byte) {
                return (lleft * rightValue.intValue());
            } else if (rightValue instanceof Long) {
                // Long times long also wraps on overflow without any error.
                return (lleft * rightValue.longValue());
            } else if (rightValue instanceof Float) {
                return (lleft * rightValue.floatValue());
            } else if (rightValue instanceof Double) {
                return (lleft * rightValue.doubleValue());
            } else {
                l_2.f(MessageFormatter.format("This type of multiplication operation is not supported", rightValue));
                return null;
            }
        } else if (leftValue instanceof Float) {
            float fleft = leftValue.floatValue();
            if (rightValue instanceof Integer
                    || rightValue instanceof Short
                    || rightValue instanceof Byte) {
                return (fleft * rightValue.intValue());
            } else if (rightValue instanceof Long) {
                return (fleft * rightValue.longValue());
            } else if (rightValue instanceof Float) {
                return (fleft * rightValue.floatValue());
            } else if (rightValue instanceof Double) {
                // The float is widened to double with its binary error kept: 0.1f * 1.0 gives
                // about 0.10000000149, not 0.1.
                return (fleft * rightValue.doubleValue());
            } else {
                l_2.f(MessageFormatter.format("This type of multiplication operation is not supported", rightValue));
                return null;
            }
        } else if (leftValue instanceof Double) {
            double dleft = leftValue.doubleValue();
            if (rightValue instanceof Integer
                    || rightValue instanceof Short
                    || rightValue instanceof Byte) {
                return (dleft * rightValue.intValue());
            } else if (rightValue instanceof Long) {
                return (dleft * rightValue.longValue());
            } else if (rightValue instanceof Float) {
                return (dleft * rightValue.floatValue());
            } else if (rightValue instanceof Double) {
                return (dleft * rightValue.doubleValue());
            } else {
                l_2.f(MessageFormatter.format("This type of multiplication operation is not supported", rightValue));
                return null;
            }
        }
        // Reached when the left value is a Number of a type outside the four handled groups, such
        // as BigDecimal.
        l_2.f(MessageFormatter.format("This type of multiplication operation is not supported", leftValue));
        return null;
    }
}
