/*
 * Builds expression trees by hand from the node classes and evaluates them against a data map
 * keyed by default_key. The tests cover arithmetic over dotted and indexed variable paths, string
 * concatenation, keywords, and the exceptions raised for operands an operator cannot take.
 */
package com.bytedance.adsdk.expression.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bytedance.adsdk.expression.engine.tree.ExpressionNode;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressionNodesTest {
    /**
     * Sets both operands in place and returns the same node, so trees can be nested in one
     * expression.
     */
    private static <T extends BinaryOperatorNode> T op(T node, ExpressionNode left, ExpressionNode right) {
        node.leftOperand = left;
        node.rightOperand = right;
        return node;
    }

    /**
     * The s field holds JSON as a string, so that paths can be shown to walk into it.
     */
    private static Map<String, JSONObject> data() throws Exception {
        return Collections.singletonMap("default_key",
                new JSONObject("{\"a\":4,\"n\":{\"two\":2,\"nums\":[3,5]},\"s\":\"{\\\"b\\\":7}\"}"));
    }

    @Test
    public void arithmeticTreeOverVariablePaths() throws Exception {
        // (a + 2) * b % 5 with a = 4, b = 3
        ExpressionNode tree = op(new ModNode(),
                op(new MultiplyNode(), op(new AddNode(), new VariableNode("a"), new VariableNode("n.two")),
                        new VariableNode("n.nums[0]")),
                new VariableNode("n.nums[1]"));
        // n.two gives 2, and n.nums[0] and n.nums[1] give 3 and 5: (4 + 2) * 3 = 18, and 18 % 5 =
        // 3.
        assertEquals(3, tree.evaluate(data()));
        // a string holding JSON is walked into; a missing path gives null, and so does the operator
        assertEquals(7, new VariableNode("s.b").evaluate(data()));
        assertNull(op(new SubtractNode(), new VariableNode("a"), new VariableNode("n.x")).evaluate(data()));
    }

    @Test
    public void concatenationAndKeywords() throws Exception {
        // With a string operand AddNode concatenates, so 4 becomes the text "4".
        assertEquals("id-4", op(new AddNode(), new StringNode("id-"), new VariableNode("a")).evaluate(data()));
        // The keyword matches regardless of case and becomes true, which then concatenates as
        // "true".
        assertEquals("truex", op(new AddNode(), new KeywordNode("TRUE"), new StringNode("x")).evaluate(data()));
        // A null operand makes the sum null, even next to a string.
        assertNull(op(new AddNode(), new KeywordNode("null"), new StringNode("x")).evaluate(data()));
        // An unknown keyword already fails in the constructor.
        assertThrows(NullPointerException.class, () -> new KeywordNode("maybe"));
    }

    @Test
    public void operatorOnNonNumberFails() throws Exception {
        assertThrows(ClassCastException.class,
                () -> op(new MultiplyNode(), new StringNode("x"), new VariableNode("a")).evaluate(data()));
        Map<String, JSONObject> big = Collections.singletonMap("default_key",
                new JSONObject().put("d", new BigDecimal("1.5")));
        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class,
                () -> op(new DivideNode(), new VariableNode("d"), new VariableNode("d")).evaluate(big));
        assertTrue(e.getMessage(), e.getMessage().startsWith("This type of division operation"));
    }
}
