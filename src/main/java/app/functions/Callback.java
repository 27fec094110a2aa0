/*
 * Function type whose invoke takes no arguments and returns an Object.
 */
package app.functions;

import kotlin.Function;


public interface Callback extends Function<Object> {
    Object invoke();
}
