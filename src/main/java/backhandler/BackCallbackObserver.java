/*
 * One lifecycle observer class with two behaviours, chosen by kind. Kind 0 waits for ON_CREATE,
 * then registers two InvokedInput wrappers around the activity's OnBackInvokedDispatcher with the
 * helper's HandlerRegistry: the one built with 0 is added under 1, and the one built with 1000000
 * under 0. Any other kind waits for ON_DESTROY and then removes its menu provider from the
 * registry, so the registry stops holding the provider once its owner is gone.
 */
package backhandler;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dispatch.HandlerRegistry;
import dispatch.InvokedInput;

import menu.MenuEntryProvider;
import menu.MenuProviderRegistry;

public final class BackCallbackObserver implements LifecycleEventObserver {
    /**
     * Meaning depends on kind: owner is an OnBackPressedHelper and target a HostActivity for kind
     * 0; otherwise they are a MenuProviderRegistry and a MenuEntryProvider.
     */
    public final Object owner;
    public final Object target;
    public final int kind;

    public BackCallbackObserver(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                OnBackPressedHelper helper = (OnBackPressedHelper) this.owner;
                Activity activity = (HostActivity) this.target;
                // Only ON_CREATE registers, so the pair of inputs is added once for each create
                // event delivered.
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
                    HandlerRegistry dispatcher = helper.dispatcher;
                    dispatcher.addPlatformInput(new InvokedInput(onBackInvokedDispatcher, 0), 1);
                    dispatcher.addPlatformInput(new InvokedInput(onBackInvokedDispatcher, 1000000), 0);
                }
                break;
            default:
                MenuProviderRegistry registry = (MenuProviderRegistry) this.owner;
                MenuEntryProvider provider = (MenuEntryProvider) this.target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.removeProvider(provider);
                }
                break;
        }
    }
}
