/* Stands in for androidx.core's WindowInsetsCompat.Impl (package-private) under the name the code reads: the insets of a type mask, with or without visibility. */
package windowinsets;

import androidx.core.view.WindowInsetsCompat;

import insetvalues.EdgeInsets;

public final class InsetsSource {
    private final WindowInsetsCompat insets;

    public InsetsSource(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public EdgeInsets getInsets(int typeMask) {
        return new EdgeInsets(insets.getInsets(typeMask));
    }

    public EdgeInsets getInsetsIgnoringVisibility(int typeMask) {
        return new EdgeInsets(insets.getInsetsIgnoringVisibility(typeMask));
    }
}
