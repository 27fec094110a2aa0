/*
 * Has two outcomes: null once the null-token check succeeds, otherwise the result of reader.v(),
 * with a NumberFormatException rethrown wrapped in o_2.
 */
package app.gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.q_2;

import n9.a_2;

public class NullableValueAdapter extends q_2 {
    @Override
    public final Object b(a_2 reader) {
        // Token 9 is a JSON null: consume it and yield null
        if (reader.C() == 9) {
            reader.y();
            return null;
        }
        try {
            return reader.v();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
