/*
 * View binding of R.layout.activity_language_setting, the settings language screen;
 * LanguageSettingBindingFactory builds it.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Compared with the first-start screen's binding, this one has a single ad frame, frAdContainer,
 * and no groupContainer.
 */
public final class ActivityLanguageSettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout frAdContainer;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivDone;
    public final RecyclerView rvLanguage;
    public final TextView tvLanguage;

    /**
     * Only stores what it is given; the caller must already have found every view, because no
     * lookup happens here.
     */
    public ActivityLanguageSettingBinding(ConstraintLayout rootView, FrameLayout frAdContainer,
            AppCompatImageView ivBack, AppCompatImageView ivDone, RecyclerView rvLanguage,
            TextView tvLanguage) {
        this.rootView = rootView;
        this.frAdContainer = frAdContainer;
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.rvLanguage = rvLanguage;
        this.tvLanguage = tvLanguage;
    }

    /**
     * Returns rootView, which is private, so callers reach the root only through this method.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
