/*
 * Builds the callback the intro screen runs at three points, with the step number passed to the
 * constructor choosing which. Step 0 supplies the intro fragment and step 1 goes straight to the
 * main screen. Any other step decides where to go after the intro, based on the network state and
 * the native ad preloaded for after the intro's interstitial (AdsPreload).
 */
package app.intro;

import android.util.Log;

import com.elneria.rbxcounter.rbxcalculator.tips.open.intro.IntroActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet.NoInternetActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.NativeFullActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.CheckInternet;

import app.bundle.BundleUtils;
import app.functions.Callback;
import app.pages.IntroFragment;
import kotlin.Unit;
import app.result.ValuePair;
import preload.AdsPreload;

public final class IntroAction implements Callback {

    /**
     * Only 0 and 1 have their own branch; every other value, negative ones included, takes the
     * default branch.
     */
    public final int step;
    public final IntroActivity activity;

    public IntroAction(IntroActivity introActivity, int step) {
        this.step = step;
        activity = introActivity;
    }

    @Override
    public final Object invoke() {
        AdsPreload adsPreload;
        switch (step) {
            case 0: {
                int state = IntroActivity.state;
                return new IntroFragment(activity);
            }
            case 1: {
                int state = IntroActivity.state;
                activity.goToMain();
                return Unit.INSTANCE;
            }
            default: {
                int state = IntroActivity.state;
                // With no connection the no-internet screen opens and finishAffinity closes this
                // activity together with the ones below it in the task that share its affinity.
                if (CheckInternet.INSTANCE.haveNetworkConnection(activity)) {
                    adsPreload = AdsPreload.getInstance();
                    Log.e("beomkhongvui", "na after inter intro " + adsPreload.nativeAfterInterIntroShown);
                    // No preloaded ad, or one already shown, goes to main. Only a preloaded ad not
                    // yet shown opens NativeFullActivity with the BUNDLE_NATIVE_FULL extra, and
                    // then this activity finishes.
                    if (adsPreload.nativeAfterInterIntro != null) {
                        if (adsPreload.nativeAfterInterIntroShown) {
                            activity.goToMain();
                        } else {
                            ValuePair[] extras = { new ValuePair("BUNDLE_NATIVE_FULL", "BUNDLE_NATIVE_AFTER_INTER_INTRO") };
                            activity.openActivity(NativeFullActivity.class, BundleUtils.bundleOf(extras));
                            activity.finish();
                        }
                    } else {
                        activity.goToMain();
                    }
                } else {
                    activity.openActivity(NoInternetActivity.class, null);
                    activity.finishAffinity();
                }
                // Every branch except step 0 returns Unit.INSTANCE, because the caller only
                // needs the side effects.
                return Unit.INSTANCE;
            }
        }
    }
}
