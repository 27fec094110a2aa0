/* Stands in for the Google Mobile Ads SDK's item reference a callback holder works on. */
package item;

public class ItemRef {
}
