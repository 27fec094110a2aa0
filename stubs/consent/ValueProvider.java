/* Stand-in for the User Messaging Platform SDK's value provider (its dependency wiring). */
package consent;

public interface ValueProvider {
    Object get();
}
