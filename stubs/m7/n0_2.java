/* Stand-in for the User Messaging Platform SDK's provider interface (its dependency wiring). */
package m7;

public interface n0_2 {
    Object zza();
}
