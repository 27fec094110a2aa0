/*
 * Tests the pieces around OnBackPressedHelper: lifecycle-bound callbacks and the fallback, the
 * platform back inputs of an activity helper, the bundle built by SavedStateProvider, and
 * DrawReadyExecutor's frame gating. Back presses are fed in by calling
 * helper.callbacks.backCompleted() directly. Lifecycles are driven through a test
 * LifecycleRegistry, so each state step can be checked in turn. All tests append to one calls
 * list, and its final order is the main assertion.
 */
package backhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.f1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dispatch.InvokedInput;

import saved.BundleSupplier;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnBackPressedHelperTest {
    private final List<String> calls = new ArrayList<>();

    private static final class Owner implements LifecycleOwner {
        /**
         * createUnsafe skips the main thread checks, so the test can move the state by hand.
         */
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    private BackPressCallback callback(String name) {
        return new BackPressCallback() {
            @Override
            public void handleOnBackPressed() {
                calls.add(name);
            }
        };
    }

    @Test
    public void backPressReachesCallbacksWhileTheirLifecycleIsStarted() {
        // The fallback runs whenever no added callback is enabled.
        OnBackPressedHelper helper = new OnBackPressedHelper(() -> calls.add("fallback"));
        Owner owner = new Owner();
        BackPressCallback first = callback("first");
        BackPressCallback second = callback("second");
        helper.addCallback(first, owner);
        helper.addCallback(second, owner);

        // The lifecycle has not started yet, so both callbacks are disabled and this press goes to
        // the fallback.
        helper.callbacks.backCompleted();
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        assertTrue(helper.callbacks.hasEnabledCallbacks);
        // Both callbacks are enabled, yet only second, the one added last, receives the press.
        helper.callbacks.backCompleted();
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        assertFalse(helper.callbacks.hasEnabledCallbacks);
        // Dropping back to CREATED disables them again, so the fallback runs a second time.
        helper.callbacks.backCompleted();
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);

        assertEquals(List.of("fallback", "second", "fallback"), calls);
        // Reaching DESTROYED leaves no handlers in the dispatcher, and first.a is left empty.
        assertTrue(helper.dispatcher.handlers.isEmpty());
        assertTrue(first.a.isEmpty());

        // A lifecycle already destroyed registers nothing.
        helper.addCallback(callback("late"), owner);
        assertTrue(helper.dispatcher.handlers.isEmpty());
    }

    @Test
    public void activityHelperTakesPlatformBackInvocations() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The test expects FragmentSupplier with 4 to yield an OnBackPressedHelper bound to the
        // activity, and casts the result.
        OnBackPressedHelper helper = (OnBackPressedHelper) new FragmentSupplier(activity, 4).invoke();
        helper.addCallback(callback("activity"), activity);

        InvokedInput defaultInput = (InvokedInput) helper.dispatcher.inputs.get(1);
        InvokedInput overlayInput = (InvokedInput) helper.dispatcher.inputs.get(2);
        // The default input sits at platform priority 0 and is registered while the overlay one is
        // not, so calling its onBackInvoked stands in for a system back.
        assertEquals(0, defaultInput.platformPriority);
        assertTrue(defaultInput.registered);
        assertFalse(overlayInput.registered);
        defaultInput.callback.onBackInvoked();
        assertEquals(List.of("activity"), calls);
    }

    @Test
    public void savedStateWritesValuesThenFlowsThenSuppliers() {
        f1_2 handle = new f1_2();
        handle.a.put("plain", 1);
        handle.a.put("both", "old");
        // Key both also has a flow, whose value "flow" must replace the plain "old".
        handle.d.put("both", (flow.StateValue) () -> "flow");
        Bundle nested = new Bundle();
        handle.b.put("nested", (BundleSupplier) () -> nested);

        Bundle saved = new SavedStateProvider(1, handle).saveState();

        assertEquals(1, saved.get("plain"));
        assertEquals("flow", saved.get("both"));
        assertEquals(nested, saved.get("nested"));
        // Three keys show that nothing else is written and that both is stored once.
        assertEquals(3, saved.size());
    }

    @Test
    public void drawReadyExecutorRunsItsActionOnTheNextFrame() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DrawReadyExecutor executor = new DrawReadyExecutor(activity);

        // Before any view is attached the action still runs, once the main looper is idled.
        executor.execute(() -> calls.add("posted"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        executor.attachToView(activity.getWindow().getDecorView());
        executor.execute(() -> calls.add("drawn"));
        // Only the first draw runs the queued action; the second finds nothing queued and adds
        // nothing.
        executor.onDraw();
        executor.onDraw();

        assertEquals(List.of("posted", "drawn"), calls);
        assertTrue(executor.getListenerRegistered());

        // Once the activity reports fully drawn, the next action's draw unregisters the listener.
        new FragmentSupplier(activity, 0).invoke();
        executor.execute(() -> calls.add("last"));
        executor.onDraw();
        assertFalse(executor.getListenerRegistered());
    }
}
