/*
 * View binding of R.layout.item_language_parent_without_child, a language row without regions;
 * LanguageAdapter builds it.
 */
package bindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Shares animationView, containerView, ivLanguage, paddingTop, regionName and tvLanguage with the
 * row that has regions, but holds icSelect in place of rvFlag and touchView, so code touching
 * those fields must know which binding it has.
 */
public final class ParentWithoutChildBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final View containerView;
    public final AppCompatImageView icSelect;
    public final AppCompatImageView ivLanguage;
    public final View paddingTop;
    public final TextView regionName;
    public final TextView tvLanguage;

    /**
     * Keeps the eight views in the order given; icSelect comes before ivLanguage, and both are
     * AppCompatImageView, so swapped arguments would compile and cross the two fields.
     */
    public ParentWithoutChildBinding(ConstraintLayout rootView, LottieAnimationView animationView, View containerView,
            AppCompatImageView icSelect, AppCompatImageView ivLanguage, View paddingTop, TextView regionName,
            TextView tvLanguage) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.containerView = containerView;
        this.icSelect = icSelect;
        this.ivLanguage = ivLanguage;
        this.paddingTop = paddingTop;
        this.regionName = regionName;
        this.tvLanguage = tvLanguage;
    }

    /**
     * Returns rootView unchanged.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
