/* Stands in for Pangle's media download request: the cache file it writes, its progress and waiter, and its outcome listeners. */
package media;

import java.io.File;
import java.io.RandomAccessFile;

public class MediaDownload {
    public boolean successful;
    public long totalLength;
    public long startOffset;
    public Source source;
    public final Object lock = new Object();
    public RandomAccessFile file;
    public boolean waiting;
    public long waitPosition = -1L;
    public File cacheFile;
    public int failureCode;
    public String failureMessage;
    public boolean complete;

    public static void notifyFailure(MediaDownload request, int code, String message) {
        request.failureCode = code;
        request.failureMessage = message;
    }

    public static void notifyComplete(MediaDownload request) {
        request.complete = true;
    }

    /** The media source: its URL (pno) and the hook run before each write (bly). */
    public static class Source {
        public final String url;

        public Source(String url) {
            this.url = url;
        }

        public String pno() {
            return url;
        }

        public void bly() {
        }
    }
}
