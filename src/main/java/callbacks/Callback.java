/*
 * What NetworkStateCallback holds to report network changes to; the reports go through
 * BooleanListener.
 */
package callbacks;

public interface Callback {
}
