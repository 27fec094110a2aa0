/* Stands in for androidx.core's OnApplyWindowInsetsListener under the name the code implements: it is that interface, onInsets its call. */
package windowinsets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetsSnapshot onInsets(View view, InsetsSnapshot snapshot);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onInsets(view, insets instanceof InsetsSnapshot ? (InsetsSnapshot) insets : new InsetsSnapshot(insets));
    }
}
