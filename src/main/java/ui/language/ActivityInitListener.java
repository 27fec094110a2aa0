/*
 * Runs once an activity's context is available, with the work chosen by mode. Modes 0 and 1 cast
 * the owner to LanguageSettingActivity or LanguageStartActivity and call generatedComponent only
 * the first time. Any other mode takes the activity's delegate, installs its view factory and
 * creates it with the state saved under "androidx:appcompat".
 */
package ui.language;

import androidx.appcompat.app.AppCompatDelegate;

import app.ui.base.BaseActivity;

import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageSettingActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageStartActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class ActivityInitListener implements OnContextAvailableListener {
    public final int mode;
    public final BaseActivity owner;

    public ActivityInitListener(BaseActivity activity, int value) {
        this.mode = value;
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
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
                AppCompatDelegate delegate = activity3.getDelegate();
                delegate.installViewFactory();
                android.os.Bundle state = activity3.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(state);
                break;
        }
    }
}
