/* Stands in for androidx.core's SystemBarStateMonitor.Callback (core 1.16, not served): told of new insets, set in its two fields, by onInsetsChanged. */
package insetsupdate;

import insetvalues.EdgeInsets;

public abstract class InsetsCallback {
    public EdgeInsets insets;
    public EdgeInsets insetsIgnoringVisibility;

    public abstract void onInsetsChanged();
}
