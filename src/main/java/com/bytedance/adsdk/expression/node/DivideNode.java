/*
 * Evaluates a division node by evaluating the left subtree, then the right one, against the same
 * map of JSON objects. A null from either side returns null. Both values are then cast to Number,
 * and the code branches on the left value's boxed type, then the right one's, so Java's numeric
 * promotion decides between integer and floating division and sets the result type. A Number type
 * outside int, short, byte, long, float and double is reported through l_2.f and yields null.
 */
package com.bytedance.adsdk.expression.node;

import com.bytedance.adsdk.expression.engine.types.OperatorType;
import com.google.firebase.messaging.l_2;

import java.util.Map;

import util.MessageFormatter;

import org.json.JSONObject;

public final class DivideNode extends BinaryOperatorNode {

    public DivideNode() {
        super(OperatorType.DIVISION);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> jsonObjects) {
        final Object left = leftOperand.evaluate(jsonObjects);
        // The right subtree is evaluated only when the left one gave a value.
        if (left == null) {
            return null;
        }
        final Object right = rightOperand.evaluate(jsonObjects);
        if (right == null) {
            return null;
        }
        // Operands must be Numbers; a String or Boolean here throws ClassCastException rather than
        // returning null.
        final Number leftValue = (Number) left;
        final Number rightValue = (Number) right;

        if (leftValue instanceof Integer
                || leftValue instanceof Short
                || leftValue instanceof Byte) {
            int ileft = leftValue.intValue();
            if (rightValue instanceof Integer
                    || rightValue instanceof Short
                    || rightValue instanceof Byte) {
                // Integer division truncates toward zero: 7 / 2 gives 3 and -7 / 2 gives -3. A
                // zero divisor throws ArithmeticException instead of returning null.
                return (ileft / rightValue.intValue());
            } else if (rightValue instanceof Long) {
                return (ileft / rightValue.longValue());
            } else if (rightValue instanceof Float) {
                // Once either side is float or double the division is floating, so 7 / 2.0f gives
                // 3.5f, and a zero divisor yields Infinity or NaN without throwing.
                return (ileft / rightValue.floatValue());
            } else if (rightValue instanceof Double) {
                return (ileft / rightValue.doubleValue());
            } else {
                l_2.f(MessageFormatter.format("This type of division operation is not supported", rightValue));
                return null;
            }
        } else if (leftValue instanceof Long) {
            long lleft = leftValue.longValue();
            if (rightValue instanceof Integer
                    || rightValue instanceof Short
                    || rightValue instanceof Byte) {
                return (lleft / rightValue.intValue());
            } else if (rightValue instanceof Long) {
                // Long by long also truncates toward zero and throws ArithmeticException on a zero
                // divisor, and the boxed result is a Long.
                return (lleft / rightValue.longValue());
            } else if (rightValue instanceof Float) {
                return (lleft / rightValue.floatValue());
            } else if (rightValue instanceof Double) {
                return (lleft / rightValue.doubleValue());
            } else {
                l_2.f(MessageFormatter.format("This type of division operation is not supported", rightValue));
                return null;
            }
        } else if (leftValue instanceof Float) {
            float fleft = leftValue.floatValue();
            if (rightValue instanceof Integer
                    || rightValue instanceof Short
                    || rightValue instanceof Byte) {
                return (fleft / rightValue.intValue());
            } else if (rightValue instanceof Long) {
                return (fleft / rightValue.longValue());
            } else if (rightValue instanceof Float) {
                return (fleft / rightValue.floatValue());
            } else if (rightValue instanceof Double) {
                return (fleft / rightValue.doubleValue());
            } else {
                l_2.f(MessageFormatter.format("This type of division operation is not supported", rightValue));
                return null;
            }
        } else if (leftValue instanceof Double) {
            double dleft = leftValue.doubleValue();
            if (rightValue instanceof Integer
                    || rightValue instanceof Short
                    || rightValue instanceof Byte) {
                return (dleft / rightValue.intValue());
            } else if (rightValue instanceof Long) {
                return (dleft / rightValue.longValue());
            } else if (rightValue instanceof Float) {
                return (dleft / rightValue.floatValue());
            } else if (rightValue instanceof Double) {
                // Double by double keeps the fraction: 1.0 / 3.0 gives 0.3333333333333333.
                return (dleft / rightValue.doubleValue());
            } else {
                l_2.f(MessageFormatter.format("This type of division operation is not supported", rightValue));
                return null;
            }
        }
        // Reached when the dividend is a Number of a type outside the four handled groups, such as
        // BigDecimal.
        l_2.f(MessageFormatter.format("This type of division operation is not supported", leftValue));
        return null;
    }

}
