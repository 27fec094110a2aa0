/* Stands in for the Meta Audience Network mediation adapter's native ad, which reports video events to t. */
package e5;

public class e_2 {
    public j6.t_2 t;
}
