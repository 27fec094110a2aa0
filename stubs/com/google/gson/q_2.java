/*
 * Stands in for Gson's TypeAdapter under the short name the code extends. The code's adapters
 * only read, so it has the read half alone: b is read(JsonReader).
 */
package com.google.gson;

import n9.a_2;

public abstract class q_2 {
    public abstract Object b(a_2 reader);
}
