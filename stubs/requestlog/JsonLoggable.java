/* Stands in for the Google Mobile Ads SDK's request-log entry: writes itself as JSON. */
package requestlog;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonLoggable {
    void writeJson(JsonWriter writer) throws IOException;
}
