/* Stands in for transport-runtime's TransportContext: backend name (a), extras (b), priority (c). */
package l5;

import i5.d_2;

public class k {
    public final String a;
    public final byte[] b;
    public final d_2 c;

    public k(String backendName, byte[] extras, d_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }
}
