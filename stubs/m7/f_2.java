/* Stand-in for the User Messaging Platform SDK's consent form loader (a dependency it wires into its parts). */
package m7;

public final class f_2 {
}
