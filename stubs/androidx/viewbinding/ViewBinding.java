/*
 * Stands in for androidx.viewbinding.ViewBinding (the library is not served) under its own name:
 * the common type of the view-binding classes, which hand out their root view.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
