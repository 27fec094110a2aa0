/* Stands in for the measurement SDK's app info record. */
package r7;

public class k4 {
}
