/* Stands in for Kotlin's string-template concatenation helper: prefix char, then the value, then the suffix. */
package text;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(char prefix, String suffix, String value) {
        return prefix + value + suffix;
    }
}
