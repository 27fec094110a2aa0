package checks;

/** Throws the IllegalStateException for a failed check: prefix, the value, suffix. */
public final class Failures {
    private Failures() {
    }

    public static void fail(Object value, String prefix, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
