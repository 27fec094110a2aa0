/* Stand-in for the User Messaging Platform SDK's component holder. */
package consent;

public final class ComponentHolder {
    public Object value;
}
