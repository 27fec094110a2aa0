/* Stands in for transport-runtime's TransportContext: backend name (a), extras (b), priority (c), and its builder. */
package l5;

import i5.d_2;

import app.util2.TaggedHolder;

public class k {
    public final String a;
    public final byte[] b;
    public final d_2 c;

    public k(String backendName, byte[] extras, d_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    /** A builder: setBackendName, second the extras, third the priority, then buildEvent. */
    public static TaggedHolder builder() {
        return new TaggedHolder(0, false);
    }
}
