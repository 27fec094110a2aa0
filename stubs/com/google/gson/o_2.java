/*
 * Stands in for Gson's JsonSyntaxException under the short name the code throws; that class is
 * final, so this is its parent JsonParseException with the same cause.
 */
package com.google.gson;

public class o_2 extends JsonParseException {
    public o_2(Throwable cause) {
        super(cause);
    }
}
