/* Stands in for androidx.core's Insets (a final class) under the name the code uses: insets is those insets; combine is Insets.max. */
package insetvalues;

import androidx.core.graphics.Insets;

public final class EdgeInsets {
    public final Insets insets;

    public EdgeInsets(Insets insets) {
        this.insets = insets;
    }

    public static EdgeInsets combine(EdgeInsets a, EdgeInsets b) {
        return new EdgeInsets(Insets.max(a.insets, b.insets));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EdgeInsets && insets.equals(((EdgeInsets) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
