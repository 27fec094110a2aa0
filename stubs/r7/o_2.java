/* Stands in for the measurement SDK's local store of queued uploads. */
package r7;

public class o_2 {
    public void D(long rowId) {
    }

    public boolean C(String appId) {
        return false;
    }

    public void I(long rowId) {
    }
}
