/* Stands in for the measurement SDK's consent status lookup by code (an unknown code is UNINITIALIZED). */
package measurement;

public final class ConsentValues {
    private ConsentValues() {
    }

    public static ConsentValue fromCode(char code) {
        for (ConsentValue value : ConsentValue.values()) {
            if (value.code == code) {
                return value;
            }
        }
        return ConsentValue.UNINITIALIZED;
    }
}
