/* Stands in for the measurement SDK's log dispatcher: the service context whose logger it writes to. */
package measurement;

public class LogDispatcher {
    public Object context;
}
