/*
 * Checks that an event sent through EventTrackers.TRACKERS reaches FirebaseAnalytics with the same
 * name and Bundle params, by reading the last entry of that instance's loggedEvents list.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventTrackersTest {
    @Test
    public void anEventLoggedToTheTrackersReachesFirebaseAnalytics() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle params = new Bundle();
        params.putString("reason", "no_net");

        EventTrackers.TRACKERS.logEvent(context, "native_home_load_no_net", params);

        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(context).loggedEvents;
        // The newest entry is last, so the event sent above is read from the end of the list.
        FirebaseAnalytics.Event last = events.get(events.size() - 1);
        assertEquals("native_home_load_no_net", last.name);
        assertEquals("no_net", last.params.getString("reason"));
    }
}
