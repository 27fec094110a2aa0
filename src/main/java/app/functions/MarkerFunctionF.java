/*
 * Marker interface extending BaseFunction that declares no methods of its own.
 */
package app.functions;

import result.BaseFunction;

public interface MarkerFunctionF extends BaseFunction {
}
