/* Stands in for the measurement SDK's script interpreter scope: it holds the evaluator its calls run with. */
package interpreter;

public class EventCallback {
    public Object evaluator;
}
