/* Stand-in for the User Messaging Platform SDK's consent information store (a dependency it wires into its parts). */
package m7;

public final class w0_2 {
}
