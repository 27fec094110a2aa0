/*
 * Runs one home-screen action with no arguments, chosen by the type fixed at construction.
 * Screen-opening types call prepareForNavigation on MainActivity and set the shared
 * BaseActivity.isNavigating flag before starting the target activity. Other types call
 * onInterstitialFinished, close the task's activities, or reload the home native banner from
 * remote configuration. HomeClickListener builds these with matching pairs of types, one to open a
 * screen and one to finish. Every branch returns Unit.INSTANCE.
 */
package home;

import android.view.View;
import com.google.gson.GsonBuilder;
import events.AdListener;

import logging.AdEventLogger;

import app.ads.manager.AdManager;

import app.analytics.EventTracker;
import app.analytics.EventTrackers;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import app.ui.base.BaseActivity;

import app.common.TextHelper;
import com.elneria.rbxcounter.rbxcalculator.tips.open.setting.SettingActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.calculator.CalculatorActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.main.MainActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.meme.MemeActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.quiz_game.QuizGameActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.ScratchCardActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.SpinWheelActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.tip_tricks.TipTricksActivity;

import databinding.ActivityMainBinding;

import app.functions.Callback;

import ads.model.NativeModel;

import ads.nativead.NativeAdModel;
import ads.nativead.NativeAdController;


import remoteconfig.NativeAdConfigs;
import remoteconfig.RemoteConfig;

import kotlin.Unit;

public final class HomeNavigationAction implements Callback {
    public final MainActivity activity;
    public final int type;
    /**
     * Opening types are 1 settings, 3 tips, 5 scratch card, 7 meme, 9 quiz, 12 spin wheel, and any
     * unlisted value for the calculator. Types 0, 2, 4, 6, 8, 10 and 13 call
     * onInterstitialFinished, 11 closes the task's activities, and 14 reloads the banner.
     */
    public HomeNavigationAction(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final  Object invoke() {
        switch (this.type) {
            case 0:
            {
                int i = MainActivity.DEFAULT_VALUE;
                this.activity.onInterstitialFinished();
                return Unit.INSTANCE;
            }
            case 1:
            {
                int i_2 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity = this.activity;
                // Preparation and the static flag come before startActivity, so both are in place
                // when the next screen starts.
                mainActivity.prepareForNavigation();
                BaseActivity.isNavigating = true;
                Intent intent = new Intent(mainActivity, SettingActivity.class);
                // Settings is the only target that replaces MainActivity: it starts without
                // animation and this activity finishes. Calling overridePendingTransition(0, 0)
                // after both startActivity and finish suppresses both transitions.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                mainActivity.startActivity(intent);
                mainActivity.overridePendingTransition(0, 0);
                mainActivity.finish();
                mainActivity.overridePendingTransition(0, 0);
                return Unit.INSTANCE;
            }
            case 2:
            {
                int i2 = MainActivity.DEFAULT_VALUE;
                this.activity.onInterstitialFinished();
                return Unit.INSTANCE;
            }
            case 3:
            {
                int i3 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity = this.activity;
                mainActivity.prepareForNavigation();
                BaseActivity.isNavigating = true;
                // Unlike settings, MainActivity is not finished here, so it stays on the back
                // stack under the new screen.
                mainActivity.startActivity(new Intent(mainActivity, TipTricksActivity.class));
                return Unit.INSTANCE;
            }
            case 4:
            {
                int i4 = MainActivity.DEFAULT_VALUE;
                this.activity.onInterstitialFinished();
                return Unit.INSTANCE;
            }
            case 5:
            {
                int i5 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity2 = this.activity;
                mainActivity2.prepareForNavigation();
                BaseActivity.isNavigating = true;
                mainActivity2.startActivity(new Intent(mainActivity2, ScratchCardActivity.class));
                return Unit.INSTANCE;
            }
            case 6:
            {
                int i6 = MainActivity.DEFAULT_VALUE;
                this.activity.onInterstitialFinished();
                return Unit.INSTANCE;
            }
            case 7:
            {
                int i7 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity3 = this.activity;
                mainActivity3.prepareForNavigation();
                BaseActivity.isNavigating = true;
                mainActivity3.startActivity(new Intent(mainActivity3, MemeActivity.class));
                return Unit.INSTANCE;
            }
            case 8:
            {
                int i8 = MainActivity.DEFAULT_VALUE;
                this.activity.onInterstitialFinished();
                return Unit.INSTANCE;
            }
            case 9:
            {
                int i9 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity4 = this.activity;
                mainActivity4.prepareForNavigation();
                BaseActivity.isNavigating = true;
                mainActivity4.startActivity(new Intent(mainActivity4, QuizGameActivity.class));
                return Unit.INSTANCE;
            }
            case 10:
            {
                int i10 = MainActivity.DEFAULT_VALUE;
                this.activity.onInterstitialFinished();
                return Unit.INSTANCE;
            }
            case 11:
            {
                int i11 = MainActivity.DEFAULT_VALUE;
                // Finishes this activity and the ones below it in the same task.
                this.activity.finishAffinity();
                return Unit.INSTANCE;
            }
            case 12:
            {
                int i12 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity5 = this.activity;
                mainActivity5.prepareForNavigation();
                BaseActivity.isNavigating = true;
                mainActivity5.startActivity(new Intent(mainActivity5, SpinWheelActivity.class));
                return Unit.INSTANCE;
            }
            case 13:
            {
                int i13 = MainActivity.DEFAULT_VALUE;
                this.activity.onInterstitialFinished();
                return Unit.INSTANCE;
            }
            case 14:
                // Stops auto reload of the current native ad, then loads the home native banner
                final MainActivity mainActivity6 = this.activity;
                NativeAdController nativeAdController = mainActivity6.nativeAd;
                // Only an existing, active controller is touched. Clearing active first makes
                // repeated runs skip this block.
                if (nativeAdController != null && nativeAdController.active) {
                    nativeAdController.active = false;
                    nativeAdController.cancelRefresh();
                    Context context = nativeAdController.appContext;
                    if (context != null) {
                        AdListener adListener = nativeAdController.eventLogger;
                        if (adListener != null) {
                            // The disable event is logged only when both a context and a listener
                            // are present; its name is the configured ad name plus a suffix.
                            TextHelper.logEvent(new StringBuilder(), nativeAdController.config.adName, "_auto_reload_disabled", adListener, context);
                        }
                    }
                }
                ((ActivityMainBinding) mainActivity6.getBinding()).bannerPlaceholder.setVisibility(View.GONE);
                final Lifecycle lifecycle = mainActivity6.getLifecycle();
                FrameLayout frameLayout = ((ActivityMainBinding) mainActivity6.getBinding()).bannerContainer;
                // Only dereferences the lifecycle, so a null lifecycle throws NullPointerException
                // here before any config is read.
                lifecycle.getClass();
                // An empty string counts as no config. A parse failure prints the stack trace and
                // also counts as no config, so both cases end in the "na_custom_banner_null"
                // event.
                String configJson = RemoteConfig.getInstance().getString("native_banner_home");
                NativeAdModel nativeAdConfig = null;
                Object parsed;
                if (configJson.length() > 0) {
                    try {
                        parsed = new GsonBuilder().create().fromJson(configJson, NativeModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                NativeModel readNative = (NativeModel) parsed;
                if (readNative != null) {
                    // A parsed model is converted for the ad manager; nativeAdConfig stays null
                    // when nothing parsed.
                    nativeAdConfig = NativeAdConfigs.toAdModel(readNative);
                }
                if (nativeAdConfig != null) {
                    AdManager adManager = AdManager.getInstance();
                    EventTracker eventTracker = EventTrackers.TRACKERS;
                    // A missing config and a null controller log different events, so the two
                    // cases can be told apart.
                    NativeAdController nativeAdController2 = adManager.createNativeAdController(lifecycle, nativeAdConfig, eventTracker);
                    if (nativeAdController2 == null) {
                        AdEventLogger.logEvent(eventTracker, mainActivity6, "na_custom_banner_pro_null");
                    } else {
                        // The container is set before loadAndShow, so the ad loads with a place to
                        // appear.
                        nativeAdController2.container = frameLayout;
                        nativeAdController2.loadAndShow(mainActivity6);
                    }
                } else {
                    AdEventLogger.logEvent(EventTrackers.TRACKERS, mainActivity6, "na_custom_banner_null");
                }
                return Unit.INSTANCE;
            default:
            {
                int i14 = MainActivity.DEFAULT_VALUE;
                final MainActivity mainActivity7 = this.activity;
                mainActivity7.prepareForNavigation();
                BaseActivity.isNavigating = true;
                // Any type without its own case, such as the 15 that HomeNavigationAction receives
                // from the calculator tap, opens CalculatorActivity.
                mainActivity7.startActivity(new Intent(mainActivity7, CalculatorActivity.class));
                return Unit.INSTANCE;
            }
        }
    }
}
