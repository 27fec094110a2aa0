/* Stand-in for the User Messaging Platform SDK's preconditions. */
package consent;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
