/*
 * Runs once an activity's context is available, with the work chosen by mode. Modes 0 and 1 cast
 * the owner to LanguageSettingActivity or LanguageStartActivity and call generatedComponent only
 * the first time. Any other mode takes the activity's delegate, calls prepare, passes
 * "androidx:appcompat" to the saved state registry's a, and then calls create.
 */
package ui.language;

import appdelegate.ActivityDelegate;

import app.ui.base.BaseActivity;

import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageSettingActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageStartActivity;

import contextaware.ContextReadyListener;

import host.ActivityHost;

public final class ActivityInitListener implements ContextReadyListener {
    public final int mode;
    public final BaseActivity owner;

    public ActivityInitListener(BaseActivity activity, int value) {
        this.mode = value;
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(ActivityHost context) {
        switch (mode) {
            case 0: {
                // The mode must match the owner's class, or this cast throws ClassCastException.
                LanguageSettingActivity activity = (LanguageSettingActivity) owner;
                // The generated component is requested only once per activity.
                if (!activity.injected) {
                    // The flag is set before the call, so a call that throws is not retried on a
                    // later context event.
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            case 1: {
                LanguageStartActivity activity = (LanguageStartActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                break;
            }
            default:
                BaseActivity activity3 = owner;
                ActivityDelegate delegate = activity3.delegate();
                delegate.prepare();
                activity3.getSavedStateRegistry().a("androidx:appcompat");
                delegate.create();
                break;
        }
    }
}
