/* Stands in for transport-runtime's PriorityMapping: a priority as the int stored and scheduled with, and back. */
package v5;

import i5.d_2;

public final class a_2 {
    private a_2() {
    }

    public static int a(d_2 priority) {
        return priority.ordinal();
    }

    public static d_2 valueOf(int value) {
        return d_2.values()[value];
    }
}
