/* Stands in for the measurement SDK's upload batch row (its row id). */
package r7;

public class f4_2 {
    public long a;
}
