/*
 * Stand-in for Pangle's expression engine (not served): a node applying its operator to two
 * operand nodes; subclasses evaluate.
 */
package com.bytedance.adsdk.expression.node;

import com.bytedance.adsdk.expression.engine.tree.ExpressionNode;
import com.bytedance.adsdk.expression.engine.types.OperatorType;
import com.bytedance.adsdk.expression.engine.types.ResultType;

public abstract class BinaryOperatorNode implements ExpressionNode {
    private final OperatorType operatorType;
    public ExpressionNode leftOperand;
    public ExpressionNode rightOperand;

    protected BinaryOperatorNode(OperatorType operatorType) {
        this.operatorType = operatorType;
    }

    @Override
    public String describe() {
        return "(" + leftOperand.describe() + " " + operatorType.symbol + " " + rightOperand.describe() + ")";
    }

    @Override
    public ResultType getResultType() {
        return operatorType;
    }
}
