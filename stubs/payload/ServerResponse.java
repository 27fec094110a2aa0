/* Stands in for transport-runtime's LogResponse: the wait the server asks for before the next upload. */
package payload;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class ServerResponse {
    public final long nextRequestWaitMillis;

    public ServerResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /** Reads {"nextRequestWaitMillis": n} (a number or a numeric string); a missing value is 0. */
    public static ServerResponse parse(Reader input) throws IOException {
        JsonReader reader = new JsonReader(input);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals("nextRequestWaitMillis")) {
                    long wait = reader.peek() == JsonToken.STRING ? Long.parseLong(reader.nextString()) : reader.nextLong();
                    return new ServerResponse(wait);
                }
                reader.skipValue();
            }
            return new ServerResponse(0L);
        } finally {
            reader.close();
        }
    }
}
