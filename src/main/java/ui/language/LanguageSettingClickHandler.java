/*
 * Handles the language screen's callbacks, one per mode. Mode 0 saves the chosen language and
 * region and restarts into MainActivity. Mode 1 records a tapped list item as the selection. Mode
 * 2 forwards a back click. Any other mode submits a new list to the adapter.
 */
package ui.language;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.language.LanguageAdapter;

import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageSettingActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity;

import app.functions.OneArgFunction;

import java.util.List;

import items.LanguageListItem;
import model.LanguageOption;

import kotlin.Unit;

import viewmodel.LanguageViewModel;

public final class LanguageSettingClickHandler implements OneArgFunction {
    public final LanguageSettingActivity activity;
    public final int mode;

    public LanguageSettingClickHandler(LanguageSettingActivity activity, int value) {
        this.mode = value;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                LanguageSettingActivity activity3 = this.activity;
                LanguageViewModel viewModel = activity3.getViewModel();
                LanguageOption selected = viewModel.selectedLanguage();
                // If there is no selection, the code is null and falls back to "en". A selection
                // whose code is "" passes this step unchanged.
                String e;
                if (selected != null) {
                    e = selected.code;
                } else {
                    e = null;
                }
                if (e == null) {
                    e = "en";
                }
                // An empty code skips the write, so the previously saved KEY_LANGUAGE stays. The
                // region below is written regardless, as "" when unknown.
                if (!e.equals("")) {
                    SharedPreferences.Editor edit = activity3.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                    edit.putString("KEY_LANGUAGE", e);
                    edit.apply();
                }
                String country = viewModel.selectedRegion();
                if (country == null) {
                    country = "";
                }
                // Both values go to the private "data" preferences file. apply commits them to
                // memory at once and writes them to disk in the background.
                SharedPreferences.Editor edit2 = activity3.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                edit2.putString("KEY_REGION_NAME", country);
                edit2.apply();
                Intent launch = new Intent(activity3, MainActivity.class);
                launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity3.startActivity(launch);
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so the language screen is not left under MainActivity.
                activity3.finishAffinity();
                return Unit.INSTANCE;
            }
            case 1: {
                // obj must be a LanguageListItem here, a View for mode 2 and a List for the
                // default mode. A mismatched argument throws ClassCastException.
                LanguageListItem languageListItem = (LanguageListItem) obj;
                activity.getViewModel().select(languageListItem);
                return Unit.INSTANCE;
            }
            case 2: {
                View view = (View) obj;
                activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                activity.getAdapter().submitList(list);
                return Unit.INSTANCE;
            }
        }
    }
}
