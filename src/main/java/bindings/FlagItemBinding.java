/*
 * View binding of R.layout.item_flag, one flag image in a language row; FlagAdapter builds it.
 */
package bindings;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;

public final class FlagItemBinding implements ViewBinding {
    public final ImageView rootView;

    public FlagItemBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
