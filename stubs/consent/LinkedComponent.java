/* Stand-in for the User Messaging Platform SDK's component linked to the shared ones. */
package consent;

public final class LinkedComponent {
    public final Object owner;
    public final SharedComponents shared;

    public LinkedComponent(Object owner, SharedComponents shared) {
        this.owner = owner;
        this.shared = shared;
    }
}
