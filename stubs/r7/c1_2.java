/*
 * Stands in for the measurement SDK's stored state: whether a session start is due (m), the last
 * activity time (q), the session id (r), the first-open referrer (w); G(time) tells whether the
 * session has timed out by that time.
 */
package r7;

public class c1_2 {
    /** Thirty minutes of inactivity end a session. */
    static final long SESSION_TIMEOUT = 1800000L;

    public final Flag m = new Flag();
    public final Value q = new Value();
    public final Value r = new Value();
    public final Text w = new Text();

    public boolean G(long time) {
        return time - q.a() > SESSION_TIMEOUT;
    }

    public static class Flag {
        private boolean value;

        public boolean a() {
            return value;
        }

        public void b(boolean value) {
            this.value = value;
        }
    }

    public static class Value {
        private long value;

        public long a() {
            return value;
        }

        public void b(long value) {
            this.value = value;
        }
    }

    public static class Text {
        private String value;

        public String a() {
            return value;
        }
    }
}
