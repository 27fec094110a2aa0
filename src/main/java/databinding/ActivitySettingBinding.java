/*
 * View binding of R.layout.activity_setting, built by SettingInflater: the rows the settings
 * screen taps, the two toggles, the rate row's divider (lineRate), the banner frame and the
 * version text.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * All fields are final and assigned only in the constructor, so a binding always refers to the
 * views it was built with.
 */
public final class ActivitySettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout btnFeedback;
    public final ConstraintLayout btnPolicy;
    public final ConstraintLayout btnRate;
    public final ConstraintLayout btnShare;
    public final ConstraintLayout btnLanguage;
    public final FrameLayout frBanner;
    public final ImageView btnBackgroundMusic;
    public final ImageView btnSoundEffects;
    public final LinearLayout btnBack;
    public final TextView tvVersion;
    /**
     * view0, view1, view2, lineRate and view4 all share the View type. Their positions in the
     * constructor alone decide which field gets which view.
     */
    public final View view0;
    public final View view1;
    public final View view2;
    public final View lineRate;
    public final View view4;

    /**
     * Copies every argument into its field unchanged. Runs of one type mean a reordered call still
     * compiles: the root plus five row ConstraintLayouts, two ImageViews and five Views. Callers
     * must therefore pass the views in exactly this order.
     */
    public ActivitySettingBinding(ConstraintLayout rootView, ConstraintLayout btnFeedback, ConstraintLayout btnPolicy,
            ConstraintLayout btnRate, ConstraintLayout btnShare, ConstraintLayout btnLanguage, FrameLayout frBanner,
            ImageView btnBackgroundMusic, ImageView btnSoundEffects, LinearLayout btnBack, TextView tvVersion,
            View view0, View view1, View view2, View lineRate, View view4) {
        this.rootView = rootView;
        this.btnFeedback = btnFeedback;
        this.btnPolicy = btnPolicy;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.btnLanguage = btnLanguage;
        this.frBanner = frBanner;
        this.btnBackgroundMusic = btnBackgroundMusic;
        this.btnSoundEffects = btnSoundEffects;
        this.btnBack = btnBack;
        this.tvVersion = tvVersion;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.lineRate = lineRate;
        this.view4 = view4;
    }

    /**
     * Returns the root as a ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
