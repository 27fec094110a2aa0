/* Stands in for the Pangle mediation adapter's native ad, which reports to its mediation callback (v). */
package g5;

public class k {
    public j6.c_2 v;
}
