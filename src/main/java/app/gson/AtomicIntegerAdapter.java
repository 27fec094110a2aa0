/*
 * Builds an AtomicInteger from the int returned by reader.u(), rethrowing any
 * NumberFormatException wrapped in o_2.
 */
package app.gson;

import com.google.gson.JsonSyntaxException;
import com.google.gson.q_2;

import java.util.concurrent.atomic.AtomicInteger;

import n9.a_2;

public class AtomicIntegerAdapter extends q_2 {
    @Override
    public final Object b(a_2 reader) {
        try {
            return new AtomicInteger(reader.u());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
