/* Stands in for the measurement SDK's network state. */
package r7;

public class x0 {
    public boolean Q() {
        return false;
    }
}
