/* Stands in for the measurement SDK's sGTM upload row (row id a, creation time f). */
package r7;

public class v3_2 {
    public long a;
    public long f;
}
