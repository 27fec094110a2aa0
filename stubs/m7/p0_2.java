/* Stand-in for the User Messaging Platform SDK's consent form presenter (a dependency it wires into its parts). */
package m7;

public final class p0_2 {
}
