/* Stands in for Pangle's debug logger: the download buffer size and a debug line joined from its parts. */
package debug;

import android.util.Log;

public final class DebugLog {
    public static final int bufferSize = 8192;

    private DebugLog() {
    }

    public static void log(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        Log.d(tag, sb.toString());
    }
}
