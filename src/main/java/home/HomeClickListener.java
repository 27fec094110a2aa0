/*
 * Handles taps on the home screen, with the type fixed at construction choosing the action. Most
 * types log an analytics event under one name to both Firebase and Logcat and play a tap sound.
 * They then ask AppUtils.showInterstitialAd to run a pair of HomeNavigationAction callbacks. The
 * first callback in each pair opens a feature screen and the second calls onInterstitialFinished.
 * Type 2 instead opens the app's store listing. Every branch returns Unit.INSTANCE.
 */
package home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import analytics.AnalyticsBundles;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity;

import app.functions.OneArgFunction;

import kotlin.Unit;

import app.util.AppUtils;

public final class HomeClickListener implements OneArgFunction {
    public final MainActivity activity;
    public final int type;
    /**
     * Type selects the branch: 0 settings, 1 calculator, 2 store listing, 3 scratch card, 4 quiz,
     * 5 spin wheel, 6 meme; any other value opens tips and tricks.
     */
    public HomeClickListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final  Object invoke(final Object param) {
        final MainActivity mainActivity;
        switch (this.type) {
            case 0:
            {
                // The parameter is only cast and not used; a non-null value of another type throws
                // ClassCastException.
                View view = (View) param;
                int i2 = MainActivity.DEFAULT_VALUE;
                mainActivity = this.activity;
                // Both the bundle and the logged event use the same name.
                Bundle bundle = AnalyticsBundles.eventBundle("home_setting_click", "home_setting_click");
                FirebaseAnalytics.getInstance(mainActivity).logEvent("home_setting_click", bundle);
                Log.d("EventTracking", "home_setting_click");
                // The settings branch plays no tap sound. Its actions are 1, which opens
                // SettingActivity and finishes this activity, and 2, which calls
                // onInterstitialFinished.
                AppUtils.showInterstitialAd(mainActivity, mainActivity.getLifecycle(), new HomeNavigationAction(mainActivity, 1), new actions.TaggedFactory(14), new HomeNavigationAction(mainActivity, 2));
                return Unit.INSTANCE;
            }
            case 1:
            {
                View view_2 = (View) param;
                int i3 = MainActivity.DEFAULT_VALUE;
                mainActivity = this.activity;
                Bundle bundle = AnalyticsBundles.eventBundle("home_calculator_click", "home_calculator_click");
                FirebaseAnalytics.getInstance(mainActivity).logEvent("home_calculator_click", bundle);
                Log.d("EventTracking", "home_calculator_click");
                mainActivity.playTapSound();
                // Action 15 has no case of its own in HomeNavigationAction, so it falls to the
                // default branch and opens CalculatorActivity. Action 0 calls
                // onInterstitialFinished.
                AppUtils.showInterstitialAd(mainActivity, mainActivity.getLifecycle(), new HomeNavigationAction(mainActivity, 15), new actions.TaggedFactory(14), new HomeNavigationAction(mainActivity, 0));
                return Unit.INSTANCE;
            }
            case 2:
            {
                // This branch expects a Void, so it is used where the callback carries no value.
                Void ignored = (Void) param;
                int i4 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity3 = this.activity;
                // Cleared before leaving the app for the store; nothing in this class sets it
                // back.
                MyApplication.resumeAdEnabled = false;
                String packageName = mainActivity3.getBaseContext().getPackageName();
                Uri parse = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // The store opens in its own separate task and is kept out of the history.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    mainActivity3.startActivity(intent);
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException unused) {
                    mainActivity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    return Unit.INSTANCE;
                }
            }
            case 3:
            {
                View view3 = (View) param;
                int i5 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity4 = this.activity;
                Bundle bundle = AnalyticsBundles.eventBundle("home_scratchcard_click", "home_scratchcard_click");
                FirebaseAnalytics.getInstance(mainActivity4).logEvent("home_scratchcard_click", bundle);
                Log.d("EventTracking", "home_scratchcard_click");
                mainActivity4.playTapSound();
                // Action 5 opens ScratchCardActivity and action 6 calls onInterstitialFinished.
                AppUtils.showInterstitialAd(mainActivity4, mainActivity4.getLifecycle(), new HomeNavigationAction(mainActivity4, 5), new actions.TaggedFactory(14), new HomeNavigationAction(mainActivity4, 6));
                return Unit.INSTANCE;
            }
            case 4:
            {
                View view_4 = (View) param;
                int i6 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity5 = this.activity;
                Bundle bundle = AnalyticsBundles.eventBundle("home_quiz_game_click", "home_quiz_game_click");
                FirebaseAnalytics.getInstance(mainActivity5).logEvent("home_quiz_game_click", bundle);
                Log.d("EventTracking", "home_quiz_game_click");
                mainActivity5.playTapSound();
                // Action 9 opens QuizGameActivity and action 10 calls onInterstitialFinished.
                AppUtils.showInterstitialAd(mainActivity5, mainActivity5.getLifecycle(), new HomeNavigationAction(mainActivity5, 9), new actions.TaggedFactory(14), new HomeNavigationAction(mainActivity5, 10));
                return Unit.INSTANCE;
            }
            case 5:
            {
                View view5 = (View) param;
                int i7 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity6 = this.activity;
                Bundle bundle = AnalyticsBundles.eventBundle("home_spin_wheel_click", "home_spin_wheel_click");
                FirebaseAnalytics.getInstance(mainActivity6).logEvent("home_spin_wheel_click", bundle);
                Log.d("EventTracking", "home_spin_wheel_click");
                mainActivity6.playTapSound();
                // Action 12 opens SpinWheelActivity and action 13 calls onInterstitialFinished.
                AppUtils.showInterstitialAd(mainActivity6, mainActivity6.getLifecycle(), new HomeNavigationAction(mainActivity6, 12), new actions.TaggedFactory(14), new HomeNavigationAction(mainActivity6, 13));
                return Unit.INSTANCE;
            }
            case 6:
            {
                View view_6 = (View) param;
                int i8 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity7 = this.activity;
                Bundle bundle = AnalyticsBundles.eventBundle("home_meme_click", "home_meme_click");
                FirebaseAnalytics.getInstance(mainActivity7).logEvent("home_meme_click", bundle);
                Log.d("EventTracking", "home_meme_click");
                mainActivity7.playTapSound();
                // Action 7 opens MemeActivity and action 8 calls onInterstitialFinished.
                AppUtils.showInterstitialAd(mainActivity7, mainActivity7.getLifecycle(), new HomeNavigationAction(mainActivity7, 7), new actions.TaggedFactory(14), new HomeNavigationAction(mainActivity7, 8));
                return Unit.INSTANCE;
            }
            default:
            {
                // Any type outside 0 to 6 ends up here.
                View view7 = (View) param;
                int i9 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity8 = this.activity;
                Bundle bundle = AnalyticsBundles.eventBundle("home_tips_tricks_click", "home_tips_tricks_click");
                FirebaseAnalytics.getInstance(mainActivity8).logEvent("home_tips_tricks_click", bundle);
                Log.d("EventTracking", "home_tips_tricks_click");
                mainActivity8.playTapSound();
                // Action 3 opens TipTricksActivity and action 4 calls onInterstitialFinished.
                AppUtils.showInterstitialAd(mainActivity8, mainActivity8.getLifecycle(), new HomeNavigationAction(mainActivity8, 3), new actions.TaggedFactory(14), new HomeNavigationAction(mainActivity8, 4));
                return Unit.INSTANCE;
            }
        }
    }
}
