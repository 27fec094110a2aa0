/*
 * Runs a click action only when two time checks pass and the device has a network connection;
 * otherwise it may open the no-internet screen instead. The first check requires 300 ms since this
 * listener last accepted the same view, and the second requires 500 ms since
 * MusicHelper.lastTapTime, a static value shared by all instances.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.functions.OneArgFunction;

import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;
import com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet.NoInternetActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.CheckInternet;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.ExtensionViewKt;

import java.util.WeakHashMap;

public final class DebouncedClickListener implements View.OnClickListener {
    public final OneArgFunction action;
    /**
     * Holds the last accepted time for each clicked view. Weak keys keep entries from holding
     * views that nothing else references.
     */
    public final WeakHashMap lastClickTimes;
    public final View view;

    public DebouncedClickListener(View view, OneArgFunction oneArgFunction) {
        this.action = oneArgFunction;
        this.view = view;
        this.lastClickTimes = new WeakHashMap();
    }

    @Override
    public final void onClick(View view) {
        if (view != null) {
            long currentTimeMillis = System.currentTimeMillis();
            Long lastTime = (Long) this.lastClickTimes.get(view);
            // A view with no stored time counts as 0, so its first tap passes. For example, taps
            // at 1000 and 1200 ms are only 200 ms apart, so the second is ignored.
            if (currentTimeMillis - (lastTime != null ? lastTime.longValue() : 0L) >= 300L) {
                // This time is stored before the shared check runs, so a tap that the 500 ms check
                // rejects still restarts this view's 300 ms window.
                this.lastClickTimes.put(view, Long.valueOf(currentTimeMillis));
                try {
                    long now = System.currentTimeMillis();
                    // Shared timestamp of the last accepted tap
                    if (now - MusicHelper.lastTapTime >= 500L) {
                        MusicHelper.lastTapTime = now;
                        CheckInternet internet = CheckInternet.INSTANCE;
                        Context context = this.view.getContext();
                        // The network check uses the view passed to the constructor, while the
                        // action receives the view that was clicked.
                        if (internet.haveNetworkConnection(context)) {
                            this.action.invoke(view);
                            return;
                        }
                        Context activityContext = this.view.getContext();
                        Activity activity = ExtensionViewKt.findActivity(activityContext);
                        // When no activity can be found, the tap does nothing more, even though it
                        // has already used up the shared 500 ms window.
                        if (activity != null) {
                            activity.startActivity(new Intent(activity, NoInternetActivity.class));
                            activity.overridePendingTransition(0, 0);
                            return;
                        }
                    }
                } catch (Exception e) {
                    Log.e("TapListener", "Error: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }
}
