/* Stands in for Kotlin's string-template helper under the readable name the code calls: the text followed by the value. */
package m;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String appendValue(int value, String text) {
        return text + value;
    }
}
