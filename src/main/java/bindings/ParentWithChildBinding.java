/*
 * View binding of R.layout.item_language_parent_with_child, a language row with regions;
 * LanguageAdapter builds it.
 */
package bindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Unlike the row without regions, this one carries rvFlag, a nested RecyclerView, and touchView,
 * and it has no icSelect field.
 */
public final class ParentWithChildBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final View containerView;
    public final AppCompatImageView ivLanguage;
    public final View paddingTop;
    public final TextView regionName;
    public final RecyclerView rvFlag;
    public final View touchView;
    public final TextView tvLanguage;

    /**
     * Assigns the nine views by position with no lookup or check, so the builder's argument order
     * must match this list; paddingTop and regionName sit between ivLanguage and rvFlag.
     */
    public ParentWithChildBinding(ConstraintLayout rootView, LottieAnimationView animationView, View containerView,
            AppCompatImageView ivLanguage, View paddingTop, TextView regionName, RecyclerView rvFlag,
            View touchView, TextView tvLanguage) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.containerView = containerView;
        this.ivLanguage = ivLanguage;
        this.paddingTop = paddingTop;
        this.regionName = regionName;
        this.rvFlag = rvFlag;
        this.touchView = touchView;
        this.tvLanguage = tvLanguage;
    }

    /**
     * Returns rootView, the ConstraintLayout passed first to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
