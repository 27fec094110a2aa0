/*
 * Runs one settings-screen action chosen by an integer code fixed at construction. It is invoked
 * as a OneArgFunction whose argument is ignored and whose result is always Unit.INSTANCE.
 * Codes 0 to 5 go home, open the store listing, open language settings, share the app, show the
 * rate dialog and open the privacy policy; any other code opens the feedback dialog. Every branch
 * except the store one first logs a Firebase event built by AnalyticsBundles.eventBundle and
 * writes a matching "EventTracking" debug line.
 */
package settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.functions.OneArgFunction;

import app.ui.base.BaseActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;
import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageSettingActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.setting.SettingActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity;

import app.dialogs.FeedbackDialog;
import app.dialogs.RateDialog;

import ui.language.DismissListener;

import listeners.RateDialogListener;

import kotlin.Unit;

import analytics.AnalyticsBundles;

public final class SettingActionHandler implements OneArgFunction {

    /**
     * Selects the branch in invoke; any value outside 0 to 5, including negatives, falls through
     * to feedback.
     */
    public final int action;

    public final SettingActivity activity;

    public SettingActionHandler(final SettingActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object input) {
        final Unit unit = Unit.INSTANCE;
        final SettingActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int id = SettingActivity.defaultValue;
                String eventName = "setting_home_click";
                Bundle bundle = AnalyticsBundles.eventBundle(eventName, eventName);
                FirebaseAnalytics.getInstance(activity).logEvent(eventName, bundle);
                Log.d("EventTracking", eventName);
                // Set before starting an in-app screen; the branches that hand off to another app
                // instead clear MyApplication.isExternalNavigation.
                BaseActivity.isInternalNavigation = true;
                Intent intent = new Intent(activity, MainActivity.class);
                // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION; together with the
                // overridePendingTransition(0, 0) calls around finish, neither opening
                // MainActivity nor closing this screen animates.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                // Finishing removes the settings screen, so Back from MainActivity does not return
                // here.
                activity.finish();
                activity.overridePendingTransition(0, 0);
                return unit;
            case 1:
                id = SettingActivity.defaultValue;
                MyApplication.isExternalNavigation = false;
                String packageName = activity.getBaseContext().getPackageName();
                // A market URI needs an installed store app; without one startActivity throws
                // ActivityNotFoundException, caught below.
                Uri url = Uri.parse("market://details?id=" + packageName);
                intent = new Intent(Intent.ACTION_VIEW, url);
                // NO_HISTORY keeps the store page out of the back stack once left, and
                // MULTIPLE_TASK with NEW_DOCUMENT opens it as its own task.
                intent.addFlags((Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK) | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    // The web fallback carries none of the flags above and targets the same
                    // package id over http.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                return unit;
            case 2:
                id = SettingActivity.defaultValue;
                eventName = "setting_language_click";
                bundle = AnalyticsBundles.eventBundle(eventName, eventName);
                FirebaseAnalytics.getInstance(activity).logEvent(eventName, bundle);
                Log.d("EventTracking", eventName);
                BaseActivity.isInternalNavigation = true;
                activity.startActivity(new Intent(activity, LanguageSettingActivity.class));
                return unit;
            case 3:
                id = SettingActivity.defaultValue;
                eventName = "setting_share_click";
                bundle = AnalyticsBundles.eventBundle(eventName, eventName);
                FirebaseAnalytics.getInstance(activity).logEvent(eventName, bundle);
                Log.d("EventTracking", eventName);
                MyApplication.isExternalNavigation = false;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The app name is used both as subject and as the first line of the body.
                String shareBody = activity.getString(R.string.app_name);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // createChooser always shows the system picker titled "Share", even if only one
                // app can handle ACTION_SEND.
                activity.startActivity(Intent.createChooser(sharingIntent, "Share"));
                return unit;
            case 4:
                id = SettingActivity.defaultValue;
                eventName = "setting_rate_click";
                bundle = AnalyticsBundles.eventBundle(eventName, eventName);
                FirebaseAnalytics.getInstance(activity).logEvent(eventName, bundle);
                Log.d("EventTracking", eventName);
                // A second event records that the rate dialog is shown; its bundle is built
                // directly with a "position" of "Setting" rather than through eventBundle.
                eventName = "rate_show";
                Bundle params = new Bundle();
                params.putString("position", "Setting");
                FirebaseAnalytics.getInstance(activity).logEvent(eventName, params);
                Log.d("EventTracking", eventName);
                // The rated listener is assigned before show() and the dismiss listener after it;
                // both are given this activity.
                RateDialog rateDialog = new RateDialog(activity);
                rateDialog.onRatedListener = new RateDialogListener(1, activity, rateDialog);
                rateDialog.show();
                rateDialog.setOnDismissListener(new DismissListener(activity, 1));
                return unit;
            case 5:
                id = SettingActivity.defaultValue;
                eventName = "setting_privacy_policy_click";
                bundle = AnalyticsBundles.eventBundle(eventName, eventName);
                FirebaseAnalytics.getInstance(activity).logEvent(eventName, bundle);
                Log.d("EventTracking", eventName);
                MyApplication.isExternalNavigation = false;
                // Handed to whatever app handles https ACTION_VIEW; no fallback is attempted here.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")));
                return unit;
            default:
                id = SettingActivity.defaultValue;
                eventName = "setting_feedback_click";
                bundle = AnalyticsBundles.eventBundle(eventName, eventName);
                FirebaseAnalytics.getInstance(activity).logEvent(eventName, bundle);
                Log.d("EventTracking", eventName);
                FeedbackDialog feedbackDialog = new FeedbackDialog();
                // The dialog is a fragment shown through the support fragment manager; its tag is
                // still null before show, so it is added without one.
                feedbackDialog.show(activity.getSupportFragmentManager(), feedbackDialog.getTag());
                return unit;
        }
    }
}
