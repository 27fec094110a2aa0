/*
 * Function type whose invoke takes two Object arguments and returns an Object.
 */
package app.functions;

import result.BaseFunction;

public interface TwoArgAction extends BaseFunction {
    Object invoke(Object arg1, Object arg2);
}
