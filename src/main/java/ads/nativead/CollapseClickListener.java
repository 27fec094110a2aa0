/*
 * The app's click listeners, chosen by kind. 1: the close button of a collapsible native ad: fades
 * the ad view out, and AdAnimationListener clears the container and destroys the controller once
 * the fade ends.
 */
package ads.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ads.nativead.AdAnimationListener;
import ads.nativead.NativeAdController;

public final class CollapseClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public CollapseClickListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NativeAdController controller = (NativeAdController) first;
        Context context = (Context) second;
        View adView = (View) third;
        ViewGroup container = (ViewGroup) fourth;
        Animation fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        fadeOut.setAnimationListener(new AdAnimationListener(container, controller, context));
        adView.startAnimation(fadeOut);
    }
}
