/* Stands in for AppLovin's internal one-argument function interface under the readable name the code implements. */
package mapping;

public interface MapFunction {
    Object apply(Object value);
}
