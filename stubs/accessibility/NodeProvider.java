/* Stands in for androidx.core's AccessibilityNodeProviderCompat bound to the object that answers its lookups. */
package accessibility;

public class NodeProvider {
    public final Object owner;

    public NodeProvider(Object owner) {
        this.owner = owner;
    }
}
