/* View binding of R.layout.activity_splash: the root, the ad container and the tip text (app.splash.SplashInflater builds it). */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout frAdContainer;
    public final TextView tvContainAdsText;

    public ActivitySplashBinding(ConstraintLayout rootView, FrameLayout frAdContainer, TextView tvContainAdsText) {
        this.rootView = rootView;
        this.frAdContainer = frAdContainer;
        this.tvContainAdsText = tvContainAdsText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
