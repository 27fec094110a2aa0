/*
 * Drives the tap helper that ExtensionViewKt.tap installs on a plain View and checks two of its
 * gates. A second tap inside the 300 ms window is dropped. A tap made with no active network
 * starts NoInternetActivity instead of running the callback. Both tests share one View whose
 * callback only counts taps, and setUp resets the shared static tap time and moves the clock
 * before each test.
 */
package app.ui.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import app.functions.OneArgFunction;

import com.elneria.rbxcounter.rbxcalculator.tips.open.noInternet.NoInternetActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.ExtensionViewKt;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicHelper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

// Instrumented so that the listener's System.currentTimeMillis() reads Robolectric's clock.
@Config(instrumentedPackages = "app.ui.click")
@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {
    private Activity activity;
    private View view;
    /**
     * Counts callback runs; JUnit makes a new test object per test, so counts never carry over.
     */
    private final AtomicInteger taps = new AtomicInteger();

    @Before
    public void setUp() {
        // lastTapTime is static, so it is zeroed here and the clock is then moved 1 s on; the
        // first tap of every test lies at least 1000 ms past it, well outside the 300 ms window.
        MusicHelper.lastTapTime = 0L;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new View(activity);
        ExtensionViewKt.tap(view, (OneArgFunction) v -> taps.incrementAndGet());
    }

    @Test
    public void secondTapWithin300msDoesNothing() {
        view.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        view.performClick();
        assertEquals(1, taps.get());
        // This tap is 400 ms after the dropped tap and 600 ms after the counted one, so it passes
        // whichever time the guard compares against.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        view.performClick();
        assertEquals(2, taps.get());
    }

    @Test
    public void offlineTapOpensNoInternetScreen() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        view.performClick();
        assertEquals(0, taps.get());
        assertEquals(NoInternetActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Null here shows that the offline tap started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
