/*
 * Function type whose invoke takes two Object arguments and returns an Object.
 */
package app.functions;

import kotlin.Function;


public interface TwoArgAction extends Function<Object> {
    Object invoke(Object arg1, Object arg2);
}
