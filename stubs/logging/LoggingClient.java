/* Stands in for play-services-base's logging service client: the bound service proxy. */
package logging;

public class LoggingClient {
    private final Object service;

    public LoggingClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
