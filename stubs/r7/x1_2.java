/* Stands in for the measurement SDK's consent types, in their stored order. */
package r7;

public enum x1_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
