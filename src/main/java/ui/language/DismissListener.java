/*
 * Reacts to a dialog being dismissed, by mode. Mode 0 calls runDelayedTask on
 * LanguageStartActivity. Any other mode reads the RATE flag from RBXExchange_SharePreference and,
 * if it is true, sets visibility 8 on the settings screen's rate layout and rate divider.
 */
package ui.language;

import android.view.View;
import android.content.Context;
import android.content.DialogInterface;

import app.ui.base.BaseActivity;

import databinding.ActivitySettingBinding;

import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageStartActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.setting.SettingActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final BaseActivity owner;

    public DismissListener(BaseActivity obj, int value) {
        this.mode = value;
        this.owner = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        BaseActivity activity = this.owner;
        switch (mode) {
            case 0:
                LanguageStartActivity languageStartActivity = (LanguageStartActivity) activity;
                languageStartActivity.runDelayedTask();
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) activity;
                // RATE defaults to false when absent, so the rows keep their current visibility
                // until the flag is stored as true. Nothing here ever makes them visible again.
                if (settingActivity.getSharedPreferences("RBXExchange_SharePreference", Context.MODE_PRIVATE).getBoolean("RATE", false)) {
                    ((ActivitySettingBinding) settingActivity.getBinding()).btnRate.setVisibility(View.GONE);
                    ((ActivitySettingBinding) settingActivity.getBinding()).lineRate.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
