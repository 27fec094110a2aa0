/*
 * Function type whose invoke takes three Object arguments and returns an Object.
 */
package app.functions;

import result.BaseFunction;

public interface ThreeArgFunction extends BaseFunction {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
