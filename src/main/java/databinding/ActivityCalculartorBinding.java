/*
 * View binding of R.layout.activity_calculartor: the root and the views the calculator screen
 * uses. app.calculator.ui.ActivityBindingInflater builds it.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds final references to the calculator screen's views, so each view is found once by whoever
 * builds the binding and then read straight from the fields.
 */
public final class ActivityCalculartorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clUnit;
    public final EditText etFrom;
    public final FrameLayout flAdsBottom;
    public final ImageView ivBack;
    public final TextView tvConvert;
    public final TextView tvConvertDetail;
    public final TextView tvInfinity;
    public final TextView tvResult;
    public final TextView tvUnit;
    public final TextView tvUnit1;
    public final TextView tvUnit2;

    /**
     * Stores each argument in the field of the same name. Seven TextViews, from tvConvert to
     * tvUnit2, are passed side by side, so swapping two of them still compiles but binds the wrong
     * view. Callers must keep this exact parameter order.
     */
    public ActivityCalculartorBinding(ConstraintLayout rootView, ConstraintLayout clUnit, EditText etFrom,
            FrameLayout flAdsBottom, ImageView ivBack, TextView tvConvert, TextView tvConvertDetail,
            TextView tvInfinity, TextView tvResult, TextView tvUnit, TextView tvUnit1, TextView tvUnit2) {
        this.rootView = rootView;
        this.clUnit = clUnit;
        this.etFrom = etFrom;
        this.flAdsBottom = flAdsBottom;
        this.ivBack = ivBack;
        this.tvConvert = tvConvert;
        this.tvConvertDetail = tvConvertDetail;
        this.tvInfinity = tvInfinity;
        this.tvResult = tvResult;
        this.tvUnit = tvUnit;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
