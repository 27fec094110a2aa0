package backhandler;

import dispatch.BackInput;

/**
 * The helper's own input: a back press given through backCompleted goes to the enabled
 * callbacks, and hasEnabledCallbacks follows whether any is enabled.
 */
public final class BackCallbackList extends BackInput {
    public boolean hasEnabledCallbacks;

    @Override
    public void onHasEnabledHandlersChanged(boolean hasEnabledHandlers) {
        this.hasEnabledCallbacks = hasEnabledHandlers;
    }
}
