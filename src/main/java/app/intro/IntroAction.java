/*
 * Builds the callback the intro screen runs at three points, with the step number passed to the
 * constructor choosing which. Step 0 supplies the intro fragment and step 1 goes straight to the
 * main screen. Any other step decides where to go after the intro, based on the network state and
 * the current holder slot in AdStore.
 */
package app.intro;

import android.util.Log;

import com.elneria.rbxcounter.rbxcalculator.tips.open.intro.IntroActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet.NoInternetActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.splash.NativeFullActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.CheckInternet;

import app.adholder.AdHolder;
import app.ads.AdStore;
import app.bundle.BundleUtils;
import app.functions.Callback;
import app.pages.IntroFragment;
import app.result.UnitValue;
import app.result.ValuePair;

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
        AdHolder adHolder;
        switch (step) {
            case 0: {
                int state = IntroActivity.state;
                return new IntroFragment(activity);
            }
            case 1: {
                int state = IntroActivity.state;
                activity.goToMain();
                return UnitValue.value;
            }
            default: {
                int state = IntroActivity.state;
                // With no connection the no-internet screen opens and finishAffinity closes this
                // activity together with the ones below it in the task that share its affinity.
                if (CheckInternet.INSTANCE.haveNetworkConnection(activity)) {
                    adHolder = AdStore.adHolder;
                    Log.e("beomkhongvui", "na after inter intro " + adHolder.current().loaded);
                    // A slot with no ad model, or one that is already loaded, goes to main. Only a
                    // model that is present but not yet loaded opens NativeFullActivity with the
                    // BUNDLE_NATIVE_FULL extra, and then this activity finishes.
                    if (adHolder.current().adModel != null) {
                        if (adHolder.current().loaded) {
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
                // Every branch except step 0 returns UnitValue.value, because the caller only
                // needs the side effects.
                return UnitValue.value;
            }
        }
    }
}
