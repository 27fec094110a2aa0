/* Stands in for the measurement SDK's network callback for an upload (the response of a batch upload). */
package r7;

import java.util.Map;

public interface v0_2 {
    void k(String url, int status, Throwable error, byte[] body, Map headers);
}
