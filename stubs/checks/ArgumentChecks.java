/* Stands in for the measurement SDK's script interpreter argument-count checks (too few / too many arguments throw). */
package checks;

import java.util.List;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkMinArgs(String name, int min, List<?> args) {
        if (args.size() < min) {
            throw new IllegalArgumentException(String.format("%s requires at least %s parameters", name, min));
        }
    }

    public static void checkMaxArgs(String name, int max, List<?> args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(String.format("%s requires at most %s parameters", name, max));
        }
    }
}
