/*
 * Handles a close click on SpinWheelActivity's result dialog (mode 3): it logs wheel_close_click to
 * Firebase Analytics and to Logcat, shows the overlay view and returns Unit.
 */
package ui.language;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import analytics.AnalyticsBundles;

import app.ui.base.BaseActivity;

import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivitySpinWheelBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.SpinWheelActivity;

import app.functions.Callback;

import kotlin.Unit;

public final class ActivityViewModelProvider implements Callback {
    public final int mode;
    public final BaseActivity host;

    public ActivityViewModelProvider(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // The host must be a SpinWheelActivity; otherwise the cast throws.
        BaseActivity activity = this.host;
        switch (mode) {
            default: {
                BaseActivity activity2 = (SpinWheelActivity) activity;
                // The same string is used for both arguments of AnalyticsBundles.create and as the
                // logged event name.
                Bundle bundle = AnalyticsBundles.eventBundle("wheel_close_click", "wheel_close_click");
                FirebaseAnalytics.getInstance(activity2).logEvent("wheel_close_click", bundle);
                Log.d("EventTracking", "wheel_close_click");
                ((ActivitySpinWheelBinding) activity2.getBinding()).overlayView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
        }
    }
}
