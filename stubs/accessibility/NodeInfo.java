/* Stands in for androidx.core's AccessibilityNodeInfoCompat as the holder's node lookups give it. */
package accessibility;

public class NodeInfo {
}
