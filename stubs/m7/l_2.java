/* Stand-in for the User Messaging Platform SDK's consent request builder (a dependency it wires into its parts). */
package m7;

public final class l_2 {
}
