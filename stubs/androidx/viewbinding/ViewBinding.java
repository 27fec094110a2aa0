/* Stands in for androidx.viewbinding.ViewBinding (the library is not served) under its own name, which the feedback dialog imports: a binding hands out its root view. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
