/*
 * Evaluates a plus node by evaluating the left subtree and then the right one against the same map
 * of JSON objects. A null from either side makes the whole result null. A String on either side
 * switches to text concatenation. Otherwise both values are added as numbers: the code branches on
 * the left value's boxed type, then the right one's, and Java's binary numeric promotion sets the
 * boxed result type. A Number type outside int, short, byte, long, float and double is reported
 * through l_2.f and yields null.
 */
package com.bytedance.adsdk.expression.node;

import com.bytedance.adsdk.expression.engine.types.OperatorType;
import com.google.firebase.messaging.l_2;

import java.util.Map;

import util.MessageFormatter;

import org.json.JSONObject;

public final class AddNode extends BinaryOperatorNode {
    /**
     * One StringBuilder per thread, shared by every concatenation on that thread, so evaluations
     * running on different threads never write into the same buffer; each use must leave it empty.
     */
    private static final ThreadLocal<StringBuilder> builderCache =
            new ThreadLocal<StringBuilder>() {
                @Override
                protected StringBuilder initialValue() {
                    return new StringBuilder();
                }
            };

    public AddNode() {
        super(OperatorType.PLUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> jsonObjects) {
        final Object leftValue = leftOperand.evaluate(jsonObjects);
        // The right subtree is not evaluated at all once the left one is null, and the null check
        // comes before the String check, so "a" plus a null operand gives null rather than
        // "anull".
        if (leftValue == null) {
            return null;
        }
        final Object rightValue = rightOperand.evaluate(jsonObjects);
        if (rightValue == null) {
            return null;
        }

        // a+b
        if (leftValue instanceof String
                || rightValue instanceof String) {
            // Each side is appended through String.valueOf, so "id" + 7 gives "id7", 7 + "id"
            // gives "7id", and a Boolean or JSON value next to a String is turned into text as
            // well.
            final StringBuilder builder = builderCache.get();
            builder.append(leftValue);
            builder.append(rightValue);
            String value = builder.toString();
            // Clearing after the copy keeps the cached builder empty; without it the next
            // concatenation on this thread would start with this result in front.
            builder.setLength(0);
            return value;
        }

        // 数值相加
        Number number1 = (Number) leftValue;
        Number number2 = (Number) rightValue;
        if (number1 instanceof Integer
                || number1 instanceof Short
                || number1 instanceof Byte) {
            int ileft = number1.intValue();
            if (number2 instanceof Integer
                    || number2 instanceof Short
                    || number2 instanceof Byte) {
                // Short and Byte are widened to int, and int plus int stays int and wraps on
                // overflow: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
                return (ileft + number2.intValue());
            } else if (number2 instanceof Long) {
                // The int is promoted to long first, so 2 + 3L returns the Long 5 and cannot wrap
                // where int would.
                return (ileft + number2.longValue());
            } else if (number2 instanceof Float) {
                return (ileft + number2.floatValue());
            } else if (number2 instanceof Double) {
                return (ileft + number2.doubleValue());
            } else {
                // Any other Number subclass on the right, such as BigDecimal, is reported and
                // gives null.
                l_2.f(MessageFormatter.format("This type of addition operation is not supported", number2));
                return null;
            }
        } else if (number1 instanceof Long) {
            long lleft = number1.longValue();
            if (number2 instanceof Integer
                    || number2 instanceof Short
                    || number2 instanceof Byte) {
                return (lleft + number2.intValue());
            } else if (number2 instanceof Long) {
                return (lleft + number2.longValue());
            } else if (number2 instanceof Float) {
                return (lleft + number2.floatValue());
            } else if (number2 instanceof Double) {
                return (lleft + number2.doubleValue());
            } else {
                l_2.f(MessageFormatter.format("This type of addition operation is not supported", number2));
                return null;
            }
        } else if (number1 instanceof Float) {
            float fleft = number1.floatValue();
            if (number2 instanceof Integer
                    || number2 instanceof Short
                    || number2 instanceof Byte) {
                return (fleft + number2.intValue());
            } else if (number2 instanceof Long) {
                // A long added to a float becomes a float and can lose low digits, since a float
                // holds about seven significant decimal digits.
                return (fleft + number2.longValue());
            } else if (number2 instanceof Float) {
                return (fleft + number2.floatValue());
            } else if (number2 instanceof Double) {
                return (fleft + number2.doubleValue());
            } else {
                l_2.f(MessageFormatter.format("This type of addition operation is not supported", number2));
                return null;
            }
        } else if (number1 instanceof Double) {
            double dleft = number1.doubleValue();
            if (number2 instanceof Integer
                    || number2 instanceof Short
                    || number2 instanceof Byte) {
                return (dleft + number2.intValue());
            } else if (number2 instanceof Long) {
                return (dleft + number2.longValue());
            } else if (number2 instanceof Float) {
                return (dleft + number2.floatValue());
            } else if (number2 instanceof Double) {
                return (dleft + number2.doubleValue());
            } else {
                l_2.f(MessageFormatter.format("This type of addition operation is not supported", number2));
                return null;
            }
        }
        // Reached when the left value is a Number of a type outside the four handled groups, such
        // as BigDecimal or AtomicInteger.
        l_2.f(MessageFormatter.format("This type of addition operation is not supported", number1));
        return null;
    }

}
