/*
 * Function type whose invoke takes no arguments and returns an Object.
 */
package app.functions;

import result.BaseFunction;

public interface Callback extends BaseFunction {
    Object invoke();
}
