package util;

/**
 * Error messages that name the value they are about.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The message followed by the value, e.g. "... not supported: 1.5". */
    public static String format(String message, Object value) {
        return message + ": " + value;
    }
}
