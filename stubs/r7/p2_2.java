/* Stands in for the measurement SDK's sGTM uploader: its service core (b); w() checks the worker thread. */
package r7;

public class p2_2 {
    public Object b = new n1_2();

    public void w() {
    }
}
