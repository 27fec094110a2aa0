/*
 * Stand-in name for androidx.core's WindowInsetsCompat.
 */
package q0;

import androidx.core.view.WindowInsetsCompat;

public class r1_2 extends WindowInsetsCompat {
    public r1_2(WindowInsetsCompat insets) {
        super(insets);
    }
}
