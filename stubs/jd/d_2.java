/* Stands in for the AtomicFile failure helper: throws an IOException naming the file. */
package jd;

import java.io.IOException;

public final class d_2 {
    private d_2() {
    }

    public static void l(Object file, String message) throws IOException {
        throw new IOException(message + file);
    }
}
