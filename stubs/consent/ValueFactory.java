/* Stand-in for the User Messaging Platform SDK's value factory (its dependency wiring). */
package consent;

public interface ValueFactory {
    Object get();
}
