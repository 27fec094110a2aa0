package backhandler;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import dispatch.HandlerRegistry;

/**
 * An activity whose back presses go through an OnBackPressedHelper, and the bodies of the
 * lifecycle, menu and saved-state hooks that the back-handling objects run for an activity.
 */
public class HostActivity extends FragmentActivity {
    private final OnBackPressedHelper backHelper = new OnBackPressedHelper(new MenuInvalidateTask(this, 0));

    /** The dispatcher of this activity's back helper, to which inputs of back events are added. */
    public HandlerRegistry getNavigationEventDispatcher() {
        return backHelper.dispatcher;
    }

    /** On ON_DESTROY, clears the activity's view models unless it is only changing configuration. */
    public static void clearInvalidationState(FragmentActivity activity, LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations()) {
            activity.getViewModelStore().clear();
        }
    }

    public static void runMenuInvalidation(FragmentActivity activity) {
        activity.invalidateMenu();
    }

    /** The activity-result registry's state, to save with the activity. */
    public static Bundle createSavedState(FragmentActivity activity) {
        Bundle outState = new Bundle();
        activity.getActivityResultRegistry().onSaveInstanceState(outState);
        return outState;
    }
}
