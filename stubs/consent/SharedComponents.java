/* Stand-in for the User Messaging Platform SDK's shared components. */
package consent;

public final class SharedComponents {
    public static final SharedComponents instance = new SharedComponents();
}
