/*
 * View binding of R.layout.activity_spin_wheel, the spin wheel screen's one binding:
 * app.coroutine.SpinWheelBindingInflater builds it; overlayView, which the inflater does not pass,
 * is looked up under the root.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.custom_view.SpinNumberView;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.MovableText;

/**
 * Seven views arrive from the inflater, three of them ImageView arguments in a row, so argument
 * order alone decides which field gets which view.
 */
public final class ActivitySpinWheelBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout frAdContainer;
    public final ImageView imgWheelBg;
    public final ImageView ivBack;
    public final ImageView ivNeedle;
    public final SpinNumberView numberView;
    public final TextView tvSpinNow;
    public final MovableText tvTotal;
    /**
     * Set from rootView rather than from an argument; findViewById returns null when the layout
     * has no view with this id, and any user of the field then gets null.
     */
    public final View overlayView;

    /**
     * Assigns the seven passed views by position and then looks up overlayView; that lookup needs
     * rootView to be non-null, or the constructor throws a NullPointerException.
     */
    public ActivitySpinWheelBinding(ConstraintLayout rootView, FrameLayout frAdContainer, ImageView imgWheelBg,
            ImageView ivBack, ImageView ivNeedle, SpinNumberView numberView, TextView tvSpinNow, MovableText tvTotal) {
        this.rootView = rootView;
        this.frAdContainer = frAdContainer;
        this.imgWheelBg = imgWheelBg;
        this.ivBack = ivBack;
        this.ivNeedle = ivNeedle;
        this.numberView = numberView;
        this.tvSpinNow = tvSpinNow;
        this.tvTotal = tvTotal;
        this.overlayView = rootView.findViewById(R.id.overlayView);
    }

    /**
     * Returns rootView, the ConstraintLayout the inflater passed first.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
