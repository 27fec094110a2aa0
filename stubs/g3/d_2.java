/* Stands in for work-runtime's SystemIdInfo (a work spec id and the system job id it was given). */
package g3;

public class d_2 {
    public final String a;
    public final int b;

    public d_2(String workSpecId, int systemId) {
        this.a = workSpecId;
        this.b = systemId;
    }
}
