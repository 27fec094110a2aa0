/*
 * Stands in for Gson's GsonBuilder under the short name the code builds: a() is create(), and
 * the Gson it gives answers a(type, json), which is fromJson(json, type). Hands on to Gson.
 */
package com.google.gson;

public final class g_2 {
    private final GsonBuilder builder = new GsonBuilder();

    public Parser a() {
        return new Parser(builder.create());
    }

    /** The Gson that create() gives. */
    public static final class Parser {
        private final Gson gson;

        Parser(Gson gson) {
            this.gson = gson;
        }

        public <T> T a(Class<T> type, String json) {
            return gson.fromJson(json, type);
        }
    }
}
