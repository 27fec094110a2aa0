/*
 * Stand-in name for androidx.webkit's WebMessageCompat: a posted message, string or array buffer,
 * with the ports sent along with it.
 */
package v2;

import s0.b_2;

public class c_2 {
    public final String data;
    public final byte[] arrayBuffer;
    public final b_2[] ports;

    public c_2(String data, b_2[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public c_2(byte[] arrayBuffer, b_2[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
