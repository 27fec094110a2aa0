/*
 * Function type taking one Object and returning an Object; ActionLambda implements it.
 */
package app.functions;

import kotlin.Function;


public interface OneArgFunction extends Function<Object> {
    Object invoke(Object arg);
}
