/*
 * Forwards connectivity events to a Callback, casting it to BooleanListener on every event. It
 * sends true when a network becomes available, false when one is lost or none can be found, and on
 * capability changes whatever AdCallbackHolder.isUsableNetwork reports for the new capabilities.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.ads.callback.AdCallbackHolder;

import callbacks.BooleanListener;
import callbacks.Callback;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Must be a BooleanListener; each override casts it, so any other Callback throws
     * ClassCastException on the first event.
     */
    public final Callback listener;
    public final AdCallbackHolder validator;

    public NetworkStateCallback(final Callback listener, final AdCallbackHolder validator) {
        this.listener = listener;
        this.validator = validator;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        final boolean isAvailable = true;
        ((BooleanListener) listener).send(isAvailable);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        final boolean isAvailable = false;
        ((BooleanListener) listener).send(isAvailable);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        final boolean isAvailable = false;
        ((BooleanListener) listener).send(isAvailable);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Capability updates arrive after onAvailable, so a true sent there can be followed by
        // false here if validator rejects the capabilities.
        final Boolean isAvailable = AdCallbackHolder.isUsableNetwork(validator, networkCapabilities);
        ((BooleanListener) listener).send(isAvailable);
    }
}
