/* Stands in for the measurement SDK's flag: a(null) gives its value. */
package r7;

public class d0_2 {
    private final Object value;

    public d0_2(Object value) {
        this.value = value;
    }

    public Object a(Object unused) {
        return value;
    }
}
