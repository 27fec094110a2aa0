/*
 * Bundles many unrelated one-argument callbacks into one class. The constructor stores a case
 * number and a payload object, and invoke switches on that number, casts the payload to the type
 * that case expects and acts on it. Most cases drive screens, such as closing dialogs and then
 * firing their callbacks, going back, routing after a full-screen ad, or loading welcome-back ads,
 * and they return Unit.INSTANCE. A few cases compute values from the argument instead, such
 * as string joins and labels. A payload of the wrong type for its case number fails with a
 * ClassCastException when invoke runs, not at construction.
 */
package app.tips.ui;

import com.google.gson.GsonBuilder;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ads.interstitial.InterstitialController;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.text.StringsKt;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import actions.TaggedAction;

import webbridge.MultiAdapter;
import app.ads.manager.AdManager;
import ads.model.AppOpenModel;
import ads.model.InterModel;
import app.ads2.AppOpenAdManager;
import app.ads2.AdConfig;
import analytics.AnalyticsBundles;
import app.scratchcard.ui.ScratchCardCallback;
import app.dialogs.ScratchInfoDialog;
import app.dialogs.UpdateSuccessDialog;
import app.model2.AdFormat;
import app.functions.OneArgFunction;
import handlers.ResultHandler;
import handlers.ResultSource;
import app.ads.interstitial.InterstitialAdModel;
import app.ads.validator.AdValidator;
import listeners.RateDialogListener;
import logging.AdEventLogger;
import lookup.EnumLookup;
import remoteconfig.RemoteConfig;
import kotlin.Unit;
import scratchcard.ScratchCardInput;
import scratchcard.ScratchCardMapper;
import app.config.ScreenWelcomeBackModel;
import settings.Settings;
import app.coroutine.FlowLambda;
import app.analytics.EventTracker;
import app.analytics.EventTrackers;
import app.util.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import actions.TaggedFactory;
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;
import com.elneria.rbxcounter.rbxcalculator.tips.open.intro.IntroActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageStartActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.NativeFullActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.SplashActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.welcome_back.WelcomeBackActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.meme.MemeActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.ScratchCardActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.ui.tip_tricks.TipTricksDetailActivity;

import java.util.List;

// Shared one-argument callback; caseId selects which action runs on the payload.
public final class ActionLambda implements OneArgFunction {
    /**
     * Selects the branch of invoke; values 0 to 14 have their own case, and any other value falls
     * through to the EnumLookup label code at the end.
     */
    public final int caseId;
    /**
     * Target object the selected case casts and acts on; its required type depends entirely on
     * caseId.
     */
    public final Object payload;

    /**
     * The source argument is ignored; this always builds case 11, which calls handle(null) on the
     * handler.
     */
    public ActionLambda(ResultHandler handler, ResultSource source) {
        this.caseId = 11;
        this.payload = handler;
    }

    public ActionLambda(int caseId, Object payload) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object v) {
        Object model;
        Object returnValue;
        Object p = v;

        // The argument v is ignored by cases that only act on the payload (0 to 4, 6, 8, 10 to
        // 12).
        switch (caseId) {
            case 0: {
                TipTricksDetailActivity detailActivity = (TipTricksDetailActivity) payload;
                int index = TipTricksDetailActivity.INDEX;
                detailActivity.goBack();
                return Unit.INSTANCE;
            }

            case 1: {
                ScratchInfoDialog infoDialog = (ScratchInfoDialog) payload;
                // The dialog is dismissed before its callback runs, so the callback never sees it
                // still on screen; a null callback is just skipped.
                infoDialog.dismiss();
                ScratchCardCallback scratchCardCallback = infoDialog.callback;
                if (scratchCardCallback != null) {
                    scratchCardCallback.invoke();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                UpdateSuccessDialog successDialog = (UpdateSuccessDialog) payload;
                // Same order as case 1: dismiss first, then fire the tap callback only if one was
                // set.
                successDialog.dismiss();
                TaggedAction factoryAction = successDialog.onTapCallback;
                if (factoryAction != null) {
                    factoryAction.invoke();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                IntroActivity introActivity = (IntroActivity) payload;
                // The navigating flag makes repeated taps launch the delayed navigation only once;
                // it is set before launching, so a second call returns at once.
                if (!introActivity.navigating) {
                    introActivity.navigating = true;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(introActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowLambda(4, introActivity));
                }
                return Unit.INSTANCE;
            }

            case 4: {
                TaggedFactory action = (TaggedFactory) payload;
                // Returns whatever the payload's own invoke returns, unchanged.
                returnValue = action.invoke();
                return returnValue;
            }

            case 5: {
                String acc = (String) payload;
                String line = (String) p;
                // Folds one line into an accumulated string. A line that isBlank reports as blank
                // replaces acc only when it is at least as long; for example, acc "ab" and line "
                // " give "  ". Any other line is appended, so "ab" plus "cd" gives "abcd".
                if (StringsKt.isBlank(line)) {
                    if (line.length() >= acc.length()) acc = line;
                } else {
                    acc += line;
                }
                return acc;
            }

            case 6: {
                int code = NativeFullActivity.defaultCode;
                NativeFullActivity nativeActivity = (NativeFullActivity) payload;
                // The ad-showing flag is cleared before routing, so every route below leaves it
                // false; a null or unrecognized bundle then does nothing more.
                MyApplication.isAdShowing = false;
                String bundle = nativeActivity.nativeFullBundle;
                if (bundle != null) {
                    switch (bundle) {
                        case "BUNDLE_NATIVE_FULL_INTRO":
                            // -1 is Activity.RESULT_OK, handing control back to the activity that
                            // started this screen.
                            nativeActivity.setResult(-1);
                            nativeActivity.finish();
                            break;
                        case "BUNDLE_NATIVE_AFTER_INTER_INTRO":
                            nativeActivity.goToMain();
                            break;
                        case "BUNDLE_NATIVE_AFTER_INTER_HOME":
                            Intent homeIntent = new Intent();
                            // Sends the home screen values back to the caller in the result
                            // Intent, so it can restore the screen it was on.
                            homeIntent.putExtra("BUNDLE_HOME_SCREEN", nativeActivity.homeScreen);
                            homeIntent.putExtra("BUNDLE_HOME_SCREEN_STRING", nativeActivity.homeScreenString);
                            nativeActivity.setResult(-1, homeIntent);
                            nativeActivity.finish();
                            break;
                        case "BUNDLE_NATIVE_AFTER_INTER_SPLASH":
                            nativeActivity.openActivity(LanguageStartActivity.class, null);
                            // finishAffinity closes this activity and the ones below it in the
                            // task, so back cannot return to the splash flow.
                            nativeActivity.finishAffinity();
                            break;
                    }
                }
                return Unit.INSTANCE;
            }

            case 7: {
                int cc = SplashActivity.defaultValue;
                SplashActivity splashActivity = (SplashActivity) payload;
                // The argument is appended to the event name, giving names such as
                // "consent_error_" followed by the error value.
                AdEventLogger.logEvent(EventTrackers.TRACKERS, splashActivity, "consent_error_" + p);
                List<Object> activeFlag = RemoteConfig.getItems();
                // Remote items are added to the shared AdManager validators only when present.
                // Text rotation below starts either way, so a consent error never stalls the
                // splash screen.
                if (activeFlag != null) {
                    AdManager adManager = AdManager.getInstance();
                    AdValidator newValidatorObj = new AdValidator(activeFlag);
                    adManager.validators.add(newValidatorObj);
                }
                splashActivity.startTextRotation(null);
                return Unit.INSTANCE;
            }

            case 8: {
                WelcomeBackActivity welcomeActivity = (WelcomeBackActivity) payload;
                ScreenWelcomeBackModel screenModel = welcomeActivity.welcomeBackConfig;
                // A missing welcome-back config gives a null ad type, which takes the interstitial
                // branch below, not the app-open one.
                AdFormat adType = screenModel != null ? screenModel.getAdType() : null;
                AppOpenAdManager appOpenAdManager = null;
                if (adType == AdFormat.APP_OPEN) {
                    Lifecycle lifecycle = welcomeActivity.getLifecycle();
                    RemoteConfig remoteConfigDefault = RemoteConfig.getInstance();
                    String jsonStr = remoteConfigDefault.getString("app_open_wcb");
                    // An empty config string or a Gson parse failure both yield a null model, and
                    // are then handled as one case.
                    if (jsonStr.length() > 0) {
                        try { model = new GsonBuilder().create().fromJson(jsonStr, AppOpenModel.class); } catch (Exception e) { e.printStackTrace(); model = null; }
                    } else model = null;
                    AppOpenModel appOpenModel = (AppOpenModel) model;

                    AdConfig appOpenParams = null;
                    if (appOpenModel != null) {
                        String rawAdId = appOpenModel.getAdUnitId();
                        // Null strings from the model are replaced with empty strings before
                        // AppOpenParams is built.
                        String adId = rawAdId == null ? "" : rawAdId;
                        String rawAdName = appOpenModel.getAdName();
                        String adName = rawAdName == null ? "" : rawAdName;
                        boolean isShow = appOpenModel.isShow();
                        long cacheTimeoutMillis = appOpenModel.getCacheTimeoutMillis();
                        boolean shouldPreloadAfterShown = appOpenModel.getShouldPreloadAfterShown();
                        String rawAdMode = appOpenModel.getAdMode();
                        String adMode = rawAdMode == null ? "" : rawAdMode;

                        appOpenParams = new AdConfig(adId, adName, cacheTimeoutMillis, shouldPreloadAfterShown, isShow, adMode);
                    }
                    // Each way this chain can fail logs its own event name
                    // ("open_resume_model_null" or "open_resume_pro_null"), so the two can be told
                    // apart in analytics.
                    if (appOpenParams == null) {
                        AdEventLogger.logEvent(EventTrackers.TRACKERS, welcomeActivity, "open_resume_model_null");
                    } else {
                        AdManager adManager = AdManager.getInstance();
                        EventTracker tracker = EventTrackers.TRACKERS;
                        AppOpenAdManager openAdManager = adManager.createFullScreenAd(lifecycle, appOpenParams, tracker);
                        if (openAdManager == null) {
                            AdEventLogger.logEvent(tracker, welcomeActivity, "open_resume_pro_null");
                        } else {
                            appOpenAdManager = openAdManager;
                        }
                    }

                    // On success the activity stays open and the listener handles what follows.
                    // Without a manager the ad flag is cleared and the welcome-back screen
                    // finishes at once.
                    if (appOpenAdManager != null) {
                        appOpenAdManager.fallbackListener = new MultiAdapter(22, welcomeActivity);
                        appOpenAdManager.load(welcomeActivity);
                    } else {
                        MyApplication.isAdShowing = false;
                        welcomeActivity.finish();
                    }
                } else {
                    Lifecycle lifecycle = welcomeActivity.getLifecycle();
                    TaggedAction factoryAction = new TaggedAction(8, welcomeActivity);
                    // The flag is set true before any ad work. Every path that shows no ad clears
                    // it again, and it stays true only while the interstitial is pending.
                    MyApplication.isAdShowing = true;
                    if (AppUtils.shouldShowAd()) {
                        RemoteConfig remoteConfigDefault = RemoteConfig.getInstance();
                        String jsonStr = remoteConfigDefault.getString("inter_wcb");
                        // Same parsing as the app-open branch, with the "inter_wcb" key and
                        // InterModel; empty or unparsable input gives null.
                        if (jsonStr.length() > 0) {
                            try { model = new GsonBuilder().create().fromJson(jsonStr, InterModel.class); } catch (Exception e) { e.printStackTrace(); model = null; }
                        } else model = null;
                        InterModel interModel = (InterModel) model;

                        InterstitialAdModel interstitialAdModel = null;
                        if (interModel != null) {
                            String adId = interModel.getAdUnitId();
                            String adName = interModel.getAdName();
                            String adMode = interModel.getAdMode();
                            // Unlike adId and adMode, adName is passed through as is, so it may be
                            // null.
                            interstitialAdModel = new InterstitialAdModel(adId == null ? "" : adId, adName, adMode == null ? "" : adMode, interModel.isShow(), interModel.getShouldPreloadAfterShown(), interModel.getShouldShowNativeFullScreen());
                        }
                        if (interstitialAdModel == null) {
                            AdEventLogger.logEvent(EventTrackers.TRACKERS, welcomeActivity, "inter_wcb_null");
                            // Without a usable model the welcome-back action runs at once, so the
                            // user is not left waiting on an ad that cannot load.
                            factoryAction.invoke();
                            MyApplication.isAdShowing = false;
                        } else {
                            AdManager adManager2 = AdManager.getInstance();
                            EventTracker tracker2 = EventTrackers.TRACKERS;
                            InterstitialController interstitialAd = adManager2.createInterstitial(interstitialAdModel, lifecycle, tracker2);
                            if (interstitialAd == null) {
                                AdEventLogger.logEvent(tracker2, welcomeActivity, "inter_wcb_pro_null");
                                factoryAction.invoke();
                                MyApplication.isAdShowing = false;
                            } else {
                                // The listener receives both the activity and factoryAction before
                                // the ad is handed the activity.
                                interstitialAd.showHolder = new RateDialogListener(19, welcomeActivity, factoryAction);
                                interstitialAd.showAd(welcomeActivity);
                            }
                        }
                    } else {
                        // When ads are turned off, the flag is cleared first and the action then
                        // runs at once.
                        MyApplication.isAdShowing = false;
                        factoryAction.invoke();
                    }
                }
                return Unit.INSTANCE;
            }

            case 9: {
                AbstractCollection collection = (AbstractCollection) payload;
                Object item = p;
                // An element that is the collection itself prints as a placeholder instead of the
                // collection's own string form.
                returnValue = (item == collection) ? "(this Collection)" : String.valueOf(item);
                return returnValue;
            }

            case 10 : {
                int result = MemeActivity.INDEX;
                MemeActivity memeActivity = (MemeActivity) payload;
                // The analytics event is logged before goBack, while the activity is still live
                // and usable as the Firebase context.
                android.os.Bundle bundle = AnalyticsBundles.eventBundle("meme_back_click", "meme_back_click");
                FirebaseAnalytics.getInstance(memeActivity).logEvent("meme_back_click", bundle);
                Log.d("EventTracking", "meme_back_click");
                memeActivity.goBack();
                return Unit.INSTANCE;
            }

            case 11: {
                ResultHandler handler = (ResultHandler) payload;
                // Always passes null; the handler gets no value from this callback.
                handler.handle(null);
                return Unit.INSTANCE;
            }

            case 12 : {
                int index = ScratchCardActivity.INITIAL_INDEX;
                ScratchCardActivity scratchActivity = (ScratchCardActivity) payload;
                android.os.Bundle bundle2 = AnalyticsBundles.eventBundle("card_back_click", "card_back_click");
                // Same pattern as case 10: log to Firebase and logcat, then go back.
                FirebaseAnalytics.getInstance(scratchActivity).logEvent("card_back_click", bundle2);
                Log.d("EventTracking", "card_back_click");
                scratchActivity.goBack();
                return Unit.INSTANCE;
            }

            case 13: {
                Ref.ObjectRef holder = (Ref.ObjectRef) payload;
                Settings settings = (Settings) p;
                // The argument must be a Settings or null; it replaces whatever the holder held
                // before.
                holder.element = settings;
                return Unit.INSTANCE;
            }

            case 14: {
                ScratchCardMapper mapper = (ScratchCardMapper) payload;
                ScratchCardInput input = (ScratchCardInput) p;
                // Delegates fully to the mapper; the argument must be a ScratchCardInput or null.
                return mapper.map(input);
            }
        }
        // Any caseId outside 0 to 14 lands here. The payload must be an EnumLookup and the
        // argument a Number.
        EnumLookup lookup = (EnumLookup) payload;
        Object i = p;
        Object key = i;
        String name = lookup.names[((Number) key).intValue()];
        Object entryName = lookup.getEntry(((Number) i).intValue()).getName();
        // Builds "name: entry", for example index 2 gives names[2] + ": " + getEntry(2).getName().
        // An index past the names array throws ArrayIndexOutOfBoundsException.
        return name + ": " + entryName;

    }
}
