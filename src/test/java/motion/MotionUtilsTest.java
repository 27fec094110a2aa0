/*
 * Checks MotionUtils' theme attribute lookups with their defaults, its prefixed and level-filtered
 * logging, its edge-effect pull and distance pass-through, and its capacity growth, including the
 * cap and the negative case. The context wraps the application in AppTheme so the Material motion
 * attributes resolve.
 */
package motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.EdgeEffect;

import com.elneria.rbxcounter.rbxcalculator.tips.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MotionUtilsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void resolvesInterpolatorAndIntFromTheTheme() {
        // The app's MaterialComponents theme sets cubic-bezier(0.4, 0.0, 0.2, 1.0) and 75.
        TimeInterpolator easing = MotionUtils.resolveInterpolator(
                context, com.google.android.material.R.attr.motionEasingStandard, null);
        // Interpolators have no equality, so the output at 0.3 is compared, to four decimals, with
        // a PathInterpolator built on the same control points.
        assertEquals(new PathInterpolator(0.4f, 0f, 0.2f, 1f).getInterpolation(0.3f), easing.getInterpolation(0.3f), 0.0001f);
        assertEquals(75, MotionUtils.resolveIntAttr(
                context, com.google.android.material.R.attr.motionDurationShort1, -1));
        // An attribute the theme lacks gives the default.
        TimeInterpolator linear = new LinearInterpolator();
        int unset = com.google.android.material.R.attr.shapeCornerFamily;
        // The very default instance comes back, not a copy.
        assertSame(linear, MotionUtils.resolveInterpolator(context, unset, linear));
        assertEquals(-1, MotionUtils.resolveIntAttr(context, unset, -1));
    }

    @Test
    public void logsUnderThePrefixedTagAtOrAboveTheLevel() {
        MotionUtils.loggingEnabled = true;
        MotionUtils.logPrefix = "SDK";
        // 4 and 6 are android.util.Log's INFO and ERROR. At level 4 the info line is logged; at 6
        // it is dropped while the error still goes through.
        MotionUtils.logLevel = 4;
        MotionUtils.logInfo("Ads", "shown");
        MotionUtils.logLevel = 6;
        MotionUtils.logInfo("Ads", "below the level");
        MotionUtils.logError("Ads", "error");
        List<String> messages = new ArrayList<>();
        // The prefix and the tag each end up in brackets, joined by a hyphen, in the log tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("[SDK]-[Ads]")) {
            messages.add(item.msg);
        }
        assertEquals(List.of("shown", "error"), messages);
    }

    @Test
    public void edgePullReportsTheDistanceTheStretchTook() {
        // Robolectric's edge effect takes no pull, so this one takes half and holds 0.4.
        EdgeEffect edge = new EdgeEffect(context) {
            @Override
            public float onPullDistance(float deltaDistance, float displacement) {
                // Takes half of each pull, so 0.5 comes back as 0.25.
                return deltaDistance / 2;
            }

            @Override
            public float getDistance() {
                return 0.4f;
            }
        };
        // onEdgePull returns what the edge effect reports taking, here 0.25 of the 0.5 pulled.
        assertEquals(0.25f, MotionUtils.onEdgePull(edge, 0.5f, 0.5f), 0.0001f);
        assertEquals(0.4f, MotionUtils.getEdgeDistance(edge), 0.0001f);
    }

    @Test
    public void capacityGrowsByHalfOrToThePowerOfTwoNeeded() {
        // From 10 with 11 needed the result is 16. From 16, growing by half gives 24, short of 40,
        // so 64, the power of two at or above 40, is returned.
        assertEquals(16, MotionUtils.growCapacity(10, 11));
        assertEquals(64, MotionUtils.growCapacity(16, 40));
        // An empty capacity still grows to 1.
        assertEquals(1, MotionUtils.growCapacity(0, 0));
        // Growth near the top ends at Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, MotionUtils.growCapacity(Integer.MAX_VALUE - 1, Integer.MAX_VALUE));
        // A negative required size throws OutOfMemoryError.
        assertThrows(OutOfMemoryError.class, () -> MotionUtils.growCapacity(10, -1));
    }
}
