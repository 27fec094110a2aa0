/* View binding of R.layout.activity_native_full: the root, the native ad container and the close button (app.splash.NativeFullInflater builds it). */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityNativeFullBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout frAdContainer;
    public final AppCompatImageView ivClose;

    public ActivityNativeFullBinding(ConstraintLayout rootView, FrameLayout frAdContainer, AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.frAdContainer = frAdContainer;
        this.ivClose = ivClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
