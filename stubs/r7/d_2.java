/* Stands in for the measurement SDK's upload status record (row id, creation time, status). */
package r7;

public class d_2 {
    public final long a;
    public final long b;
    public final int c;

    public d_2(long rowId, long creationTime, int status) {
        this.a = rowId;
        this.b = creationTime;
        this.c = status;
    }
}
