/*
 * Receives each network state NetworkStateCallback reports: true when a usable network is up.
 */
package callbacks;

public interface BooleanListener extends Callback {
    void send(boolean value);
}
