/* Stands in for androidx.core's WindowInsetsCompat under the name the code uses: it is that class; source is its implementation. */
package windowinsets;

import androidx.core.view.WindowInsetsCompat;

public class InsetsSnapshot extends WindowInsetsCompat {
    public final InsetsSource source = new InsetsSource(this);

    public InsetsSnapshot(WindowInsetsCompat insets) {
        super(insets);
    }
}
