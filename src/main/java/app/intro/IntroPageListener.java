/*
 * Acts as one page-change listener class with three behaviours, chosen by mode, and the type of
 * the listeners field has to match that mode. In mode 0 the field holds the intro activity:
 * selecting a page updates the four indicator dots and the button text, switches between the two
 * ad frames, loads the last page's native ad once, and sends onboarding analytics events. In mode
 * 1 it calls b(false) on a yx1 when the scroll state changes or a page is selected. In mode 2,
 * which the no-argument constructor sets, every callback is passed on to each
 * ViewPager2.OnPageChangeCallback in an ArrayList.
 */
package app.intro;

import com.google.gson.GsonBuilder;
import androidx.viewpager2.widget.ViewPager2;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.ads.yx1;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.databinding.ActivityIntroBinding;
import com.elneria.rbxcounter.rbxcalculator.tips.open.intro.IntroActivity;

import ads.model.NativeModel;
import ads.nativead.NativeAdController;
import ads.nativead.NativeAdModel;
import app.ads.manager.AdManager;
import app.analytics.EventTracker;
import app.analytics.EventTrackers;
import logging.AdEventLogger;
import app.model2.OnboardingStep;
import app.remote.NativeAdRequest;
import remoteconfig.RemoteConfig;
import analytics.AnalyticsBundles;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class IntroPageListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Chooses the behaviour of each callback; if listeners does not match it, the cast in the
     * first callback that reaches that branch fails with ClassCastException.
     */
    public final int mode;
    public final Object listeners;

    /**
     * The list starts empty with capacity 3, so dispatch does nothing until something is added to
     * it.
     */
    public IntroPageListener() {
        this.mode = 2;
        this.listeners = new ArrayList(3);
    }

    /**
     * The caller must pass an IntroActivity for mode 0, a yx1 for mode 1, or an ArrayList of
     * ViewPager2.OnPageChangeCallback for mode 2.
     */
    public IntroPageListener(int mode, Object listeners) {
        this.mode = mode;
        this.listeners = listeners;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Mode 0, and any value other than 1 or 2, ignores scroll-state changes.
        switch (mode) {
            case 1:
                ((yx1) listeners).b(false);
                break;
            case 2:
                // The size is read once before the loop, so listeners appended during this pass
                // are not called. A ConcurrentModificationException thrown while dispatching is
                // rethrown as an IllegalStateException, with the original kept as its cause.
                try {
                    ArrayList list = (ArrayList) listeners;
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) list.get(index)).onPageScrollStateChanged(state);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int dotResource;
        switch (mode) {
            case 0:
                IntroActivity introActivity = (IntroActivity) listeners;
                int state = IntroActivity.state;
                ImageView imageView = ((ActivityIntroBinding) introActivity.getBinding()).dotOne;
                // Exactly one of the four dots shows the on drawable. For example, position 2
                // turns on dotThree and turns off dotOne, dotTwo and dotFour. Only position 3
                // changes the button text to get_started; every other position shows next.
                if (position == 0) {
                    dotResource = R.drawable.ic_dot_intro_on;
                } else {
                    dotResource = R.drawable.ic_dot_intro_off;
                }
                imageView.setImageResource(dotResource);
                ((ActivityIntroBinding) introActivity.getBinding()).dotTwo.setImageResource(position == 1 ? R.drawable.ic_dot_intro_on : R.drawable.ic_dot_intro_off);
                ((ActivityIntroBinding) introActivity.getBinding()).dotThree.setImageResource(position == 2 ? R.drawable.ic_dot_intro_on : R.drawable.ic_dot_intro_off);
                ((ActivityIntroBinding) introActivity.getBinding()).dotFour.setImageResource(position == 3 ? R.drawable.ic_dot_intro_on : R.drawable.ic_dot_intro_off);
                ((ActivityIntroBinding) introActivity.getBinding()).nextText.setText(position == 3 ? introActivity.getString(R.string.get_started) : introActivity.getString(R.string.next));

                // Position 0 shows firstAdFrame and hides lastAdFrame, positions 1 and 2 hide both
                // frames, and position 3 shows only lastAdFrame. Positions above 3 leave both
                // frames as they were.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                // Loads the native ad of the last page only once
                                if (!introActivity.nativeInitialized) {
                                    // A nativeVariant of 1 takes the first branch, which passes
                                    // true to NativeAdRequest.create and logs events named with
                                    // l1. Any other value passes false and uses the l2 names.
                                    // Apart from that, the two branches do the same steps.
                                    boolean isLight = introActivity.nativeVariant == 1;
                                    OnboardingStep step = OnboardingStep.ONBOARDING4;
                                    NativeAdModel adModel = null;
                                    if (isLight) {
                                        Lifecycle lifecycle = introActivity.getLifecycle();
                                        FrameLayout container = ((ActivityIntroBinding) introActivity.getBinding()).lastAdFrame;
                                        // An empty remote value skips parsing entirely, and a
                                        // parse exception is printed and treated as null. In both
                                        // cases adModel stays null, and only the l1 null event is
                                        // logged.
                                        String json = RemoteConfig.getInstance().getString("native_intro");
                                        Object parsed;
                                        if (json.length() > 0) {
                                            try {
                                                parsed = new GsonBuilder().create().fromJson(json, NativeModel.class);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                parsed = null;
                                            }
                                        } else {
                                            parsed = null;
                                        }
                                        NativeModel nativeModel = (NativeModel) parsed;
                                        if (nativeModel != null) {
                                            // create may also return null, and that ends in the
                                            // same null event as a missing config.
                                            adModel = NativeAdRequest.create(nativeModel, step, true);
                                        }
                                        if (adModel == null) {
                                            AdEventLogger.logEvent(EventTrackers.TRACKERS, introActivity, "na_intro4_l1_null");
                                        } else {
                                            AdManager adManager = AdManager.getInstance();
                                            EventTracker tracker = EventTrackers.TRACKERS;
                                            // The controller is tied to the activity's lifecycle.
                                            // If it is null, the pro_null event is logged;
                                            // otherwise lastAdFrame is set as its container before
                                            // load is called.
                                            NativeAdController controller = adManager.createNativeAdController(lifecycle, adModel, tracker);
                                            if (controller == null) {
                                                AdEventLogger.logEvent(tracker, introActivity, "na_intro4_l1_pro_null");
                                            } else {
                                                controller.container = container;
                                                controller.load(introActivity);
                                            }
                                        }
                                    } else {
                                        // Same sequence as the branch above, but false is passed
                                        // to create and the l2 event names are used.
                                        Lifecycle lifecycle = introActivity.getLifecycle();
                                        FrameLayout container = ((ActivityIntroBinding) introActivity.getBinding()).lastAdFrame;
                                        String json = RemoteConfig.getInstance().getString("native_intro");
                                        Object parsed;
                                        if (json.length() > 0) {
                                            try {
                                                parsed = new GsonBuilder().create().fromJson(json, NativeModel.class);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                parsed = null;
                                            }
                                        } else {
                                            parsed = null;
                                        }
                                        NativeModel nativeModel = (NativeModel) parsed;
                                        if (nativeModel != null) {
                                            adModel = NativeAdRequest.create(nativeModel, step, false);
                                        }
                                        if (adModel == null) {
                                            AdEventLogger.logEvent(EventTrackers.TRACKERS, introActivity, "na_intro4_l2_null");
                                        } else {
                                            AdManager adManager = AdManager.getInstance();
                                            EventTracker tracker = EventTrackers.TRACKERS;
                                            NativeAdController controller = adManager.createNativeAdController(lifecycle, adModel, tracker);
                                            if (controller == null) {
                                                AdEventLogger.logEvent(tracker, introActivity, "na_intro4_l2_pro_null");
                                            } else {
                                                controller.container = container;
                                                controller.load(introActivity);
                                            }
                                        }
                                    }
                                    // The flag is set even when no ad model or controller could be
                                    // built, so coming back to page 3 never tries the load again.
                                    introActivity.nativeInitialized = true;
                                }
                                ((ActivityIntroBinding) introActivity.getBinding()).firstAdFrame.setVisibility(View.GONE);
                                ((ActivityIntroBinding) introActivity.getBinding()).lastAdFrame.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ((ActivityIntroBinding) introActivity.getBinding()).firstAdFrame.setVisibility(View.GONE);
                            ((ActivityIntroBinding) introActivity.getBinding()).lastAdFrame.setVisibility(View.GONE);
                        }
                    } else {
                        ((ActivityIntroBinding) introActivity.getBinding()).firstAdFrame.setVisibility(View.GONE);
                        ((ActivityIntroBinding) introActivity.getBinding()).lastAdFrame.setVisibility(View.GONE);
                    }
                } else {
                    ((ActivityIntroBinding) introActivity.getBinding()).lastAdFrame.setVisibility(View.GONE);
                    ((ActivityIntroBinding) introActivity.getBinding()).firstAdFrame.setVisibility(View.VISIBLE);
                }

                // The first selection this listener sees only sets pageVisited and logs nothing.
                // Every later selection logs a view event for the page it lands on.
                if (!introActivity.pageVisited) {
                    introActivity.pageVisited = true;
                } else {
                    // For positions 1 to 3, a set nextClicked flag first logs the previous page's
                    // next-click event and then clears the flag. For example, moving to position 2
                    // after a tap logs onboarding2_next_click and then Onboarding3_next_view.
                    // Reaching a page without the flag logs only the view event. Each event goes
                    // to Firebase Analytics with a bundle from AnalyticsBundles and is also
                    // written to Logcat under EventTracking.
                    if (position != 0) {
                        if (position != 1) {
                            if (position != 2) {
                                if (position == 3) {
                                    if (introActivity.nextClicked) {
                                        introActivity.nextClicked = false;
                                        Bundle clickBundle = AnalyticsBundles.eventBundle("onboarding3_next_click", "onboarding3_next_click");
                                        FirebaseAnalytics.getInstance(introActivity).logEvent("onboarding3_next_click", clickBundle);
                                        Log.d("EventTracking", "onboarding3_next_click");
                                    }
                                    Bundle viewBundle = AnalyticsBundles.eventBundle("Onboarding4_start_view", "Onboarding4_start_view");
                                    FirebaseAnalytics.getInstance(introActivity).logEvent("Onboarding4_start_view", viewBundle);
                                    Log.d("EventTracking", "Onboarding4_start_view");
                                }
                            } else {
                                if (introActivity.nextClicked) {
                                    introActivity.nextClicked = false;
                                    Bundle clickBundle = AnalyticsBundles.eventBundle("onboarding2_next_click", "onboarding2_next_click");
                                    FirebaseAnalytics.getInstance(introActivity).logEvent("onboarding2_next_click", clickBundle);
                                    Log.d("EventTracking", "onboarding2_next_click");
                                }
                                Bundle viewBundle = AnalyticsBundles.eventBundle("Onboarding3_next_view", "Onboarding3_next_view");
                                FirebaseAnalytics.getInstance(introActivity).logEvent("Onboarding3_next_view", viewBundle);
                                Log.d("EventTracking", "Onboarding3_next_view");
                            }
                        } else {
                            if (introActivity.nextClicked) {
                                introActivity.nextClicked = false;
                                Bundle clickBundle = AnalyticsBundles.eventBundle("onboarding1_next_click", "onboarding1_next_click");
                                FirebaseAnalytics.getInstance(introActivity).logEvent("onboarding1_next_click", clickBundle);
                                Log.d("EventTracking", "onboarding1_next_click");
                            }
                            Bundle viewBundle = AnalyticsBundles.eventBundle("Onboarding2_next_view", "Onboarding2_next_view");
                            FirebaseAnalytics.getInstance(introActivity).logEvent("Onboarding2_next_view", viewBundle);
                            Log.d("EventTracking", "Onboarding2_next_view");
                        }
                    } else {
                        // Position 0 has no earlier page, so it only logs its own view event.
                        Bundle viewBundle = AnalyticsBundles.eventBundle("Onboarding1_next_view", "Onboarding1_next_view");
                        FirebaseAnalytics.getInstance(introActivity).logEvent("Onboarding1_next_view", viewBundle);
                        Log.d("EventTracking", "Onboarding1_next_view");
                    }
                }
                break;
            // Selecting a page in mode 1 has the same effect as a scroll-state change.
            case 1:
                ((yx1) listeners).b(false);
                break;
            // This branch serves mode 2 and also any mode value other than 0 or 1.
            default:
                try {
                    ArrayList list = (ArrayList) listeners;
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) list.get(index)).onPageSelected(position);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // Only mode 2 passes scroll offsets on; modes 0 and 1 ignore them.
        switch (mode) {
            case 2:
                try {
                    ArrayList list = (ArrayList) listeners;
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) list.get(index)).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                break;
        }
    }
}
