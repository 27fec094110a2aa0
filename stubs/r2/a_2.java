// Stands in for androidx.viewbinding.ViewBinding (the library is not served): the common type of
// the hand-written view-binding classes, which hand out their root view.
package r2;

import android.view.View;

public interface a_2 {
    View getRoot();
}
