package strings;

/**
 * Texts built around a value.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** prefix, the value, then suffix: wrap(40, "radix ", " was ...") gives "radix 40 was ...". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
