/* Stands in for the measurement SDK's worker thread (w() checks the caller runs on it). */
package r7;

public class k1_2 {
    public void w() {
    }
}
