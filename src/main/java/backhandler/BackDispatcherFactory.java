/*
 * Callback that builds back-handling objects on demand, chosen by kind. Kind 0 creates a
 * DefaultInput, registers it with the owner's back-pressed dispatcher and returns it. Any other
 * kind returns a new OnBackPressedHelper whose runnable is a DeferredCall tagged 29 over the
 * owner.
 */
package backhandler;

import actions.DeferredCall;

import dispatch.DefaultInput;

import app.functions.Callback;

public final class BackDispatcherFactory implements Callback {
    public final int kind;
    public final BackPressedOwner owner;

    public BackDispatcherFactory(BackPressedOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DefaultInput input = new DefaultInput();
                // Registered before being returned, so the caller receives an input that is
                // already attached.
                this.owner.getOnBackPressedDispatcher().dispatcher.addInput(input);
                return input;
            default:
                return new OnBackPressedHelper(new DeferredCall(29, this.owner));
        }
    }
}
