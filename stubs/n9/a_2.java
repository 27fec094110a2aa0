/*
 * Stands in for Gson's JsonReader under the short name the code reads from; hands on to it:
 * u nextInt, v nextLong, y nextNull, C the peeked token (its ordinal plus one, so NULL is 9).
 * Like the compiled code that calls them, they declare no IOException but pass one on.
 */
package n9;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.stream.JsonReader;

public class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    public final int u() {
        try {
            return nextInt();
        } catch (IOException e) {
            throw a_2.<RuntimeException>rethrow(e);
        }
    }

    public final long v() {
        try {
            return nextLong();
        } catch (IOException e) {
            throw a_2.<RuntimeException>rethrow(e);
        }
    }

    public final void y() {
        try {
            nextNull();
        } catch (IOException e) {
            throw a_2.<RuntimeException>rethrow(e);
        }
    }

    public final int C() {
        try {
            return peek().ordinal() + 1;
        } catch (IOException e) {
            throw a_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
