/* Stands in for the measurement SDK's logger: its error (j), warning (l) and verbose (o) channels; G() its log tag. */
package r7;

public class t0_2 {
    public final r0_2 j = new r0_2();
    public final r0_2 l = new r0_2();
    public final r0_2 o = new r0_2();

    public String G() {
        return "FA";
    }
}
