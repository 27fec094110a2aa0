/*
 * Checks the no-connection screen's retry button by switching the shadow ConnectivityManager's
 * active network info and the activity's task-root flag. Offline, a retry neither finishes nor
 * starts anything; online at the task root it finishes and starts the splash screen; online over
 * another screen it only finishes.
 */
package com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.elneria.rbxcounter.rbxcalculator.tips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoInternetActivityTest {
    /**
     * The application's connectivity service; shadow changes made on it are what the activity sees
     * when it checks the network.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void tryAgainWaitsForTheNetworkThenStartsTheAppAgainWhenNothingIsBelow() {
        // The default active network is kept so the test can later restore it as the online state.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network info the device reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NoInternetActivity activity = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        // A task root has no screen beneath it, so going back alone would leave nothing open.
        shadowOf(activity).setIsTaskRoot(true);
        View tryAgain = activity.findViewById(R.id.btnTryAgain);

        tryAgain.performClick();
        assertFalse(activity.isFinishing());
        // While offline the retry starts nothing and the screen stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Restoring the saved network info makes the next retry see a connection.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        tryAgain.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("com.elneria.rbxcounter.rbxcalculator.tips.open.splash.SplashActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineTryAgainOverAnotherScreenGoesBackToIt() {
        NoInternetActivity activity = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        // Not the task root: finishing is enough to reveal the screen below, so no new activity is
        // started.
        shadowOf(activity).setIsTaskRoot(false);
        activity.findViewById(R.id.btnTryAgain).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
