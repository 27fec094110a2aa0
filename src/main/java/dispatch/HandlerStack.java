/*
 * Tracks back-callback registrations and tells the registry only when having at least one enabled
 * registration turns on or off. hasEnabledHandlers changes only when refresh runs, so refresh has
 * to be called after the deque or a handler's enabled state changes.
 */
package dispatch;

import backhandler.BackCallbackRegistration;

import java.util.ArrayDeque;

/** The registered handlers, newest first; refresh tells the inputs when the enabled state changes. */
public final class HandlerStack {
    public final HandlerRegistry registry;
    public final ArrayDeque<BackCallbackRegistration> handlers = new ArrayDeque<>();
    public boolean hasEnabledHandlers;

    public HandlerStack(HandlerRegistry registry) {
        this.registry = registry;
    }

    /**
     * Scans from the deque's head, so the first enabled handler in iteration order wins. Returns
     * null when none is enabled or the deque is empty.
     */
    public BackCallbackRegistration firstEnabled() {
        for (BackCallbackRegistration handler : handlers) {
            if (handler.isEnabled()) {
                return handler;
            }
        }
        return null;
    }

    public void refresh() {
        boolean enabled = firstEnabled() != null;
        // Only a flip is reported. For example, two refreshes in a row that both find an enabled
        // handler reach the registry once.
        if (enabled != hasEnabledHandlers) {
            hasEnabledHandlers = enabled;
            registry.onHasEnabledHandlersChanged(enabled);
        }
    }
}
