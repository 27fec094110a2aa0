/*
 * Function type taking one Object and returning an Object; ActionLambda implements it.
 */
package app.functions;

import result.BaseFunction;

public interface OneArgFunction extends BaseFunction {
    Object invoke(Object arg);
}
