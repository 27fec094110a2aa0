/*
 * Stand-in name for Kotlin's StringBuilder.append(vararg) followed by toString().
 */
package strings;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String appendAll(StringBuilder builder, Object... values) {
        for (Object value : values) {
            builder.append(value);
        }
        return builder.toString();
    }
}
