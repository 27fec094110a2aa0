/*
 * View binding of R.layout.activity_language_start, the first-start language screen;
 * LanguageStartBindingFactory builds it.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Carries three ad frames, frAdChildContainer, frAdDropDownContainer and frAdMainContainer, plus
 * groupContainer, where the settings screen's binding has only frAdContainer.
 */
public final class ActivityLanguageStartBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout frAdChildContainer;
    public final FrameLayout frAdDropDownContainer;
    public final FrameLayout frAdMainContainer;
    public final FrameLayout groupContainer;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivDone;
    public final RecyclerView rvLanguage;
    public final TextView tvLanguage;

    /**
     * Assigns nine arguments by position; four of them are FrameLayout in a row, so the compiler
     * cannot catch two frames passed in swapped order, and the factory's argument order must match
     * this list.
     */
    public ActivityLanguageStartBinding(ConstraintLayout rootView, FrameLayout frAdChildContainer,
            FrameLayout frAdDropDownContainer, FrameLayout frAdMainContainer, FrameLayout groupContainer,
            AppCompatImageView ivBack, AppCompatImageView ivDone, RecyclerView rvLanguage,
            TextView tvLanguage) {
        this.rootView = rootView;
        this.frAdChildContainer = frAdChildContainer;
        this.frAdDropDownContainer = frAdDropDownContainer;
        this.frAdMainContainer = frAdMainContainer;
        this.groupContainer = groupContainer;
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.rvLanguage = rvLanguage;
        this.tvLanguage = tvLanguage;
    }

    /**
     * Returns the private rootView; every other field is public final and read directly.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
