package navigation;

import dispatch.BackInput;

/** An input added to an activity's navigation event dispatcher; its owner calls backCompleted. */
public final class DispatcherInput extends BackInput {
}
