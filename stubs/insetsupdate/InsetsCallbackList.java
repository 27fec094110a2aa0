/* Stands in for androidx.core's SystemBarStateMonitor (core 1.16, not served): its callbacks and the insets it reported last. */
package insetsupdate;

import insetvalues.EdgeInsets;

import java.util.ArrayList;

public final class InsetsCallbackList {
    public final ArrayList<InsetsCallback> callbacks = new ArrayList<>();
    public EdgeInsets insets;
    public EdgeInsets insetsIgnoringVisibility;
}
