/* Stands in for transport-runtime's CctTransportBackend: its read timeout and the encoder of its requests. */
package backend;

import com.google.firebase.encoders.DataEncoder;

public class TransportBackend {
    public final int readTimeout;
    public final DataEncoder encoder;

    public TransportBackend(int readTimeout, DataEncoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}
