/*
 * Static helpers for logging, motion easing, edge effects and ad requests. Every log method
 * returns early until loggingEnabled is set true, compares against the shared logLevel, and builds
 * its tag through tag() using logPrefix. resolveInterpolator reads a theme attribute and turns a
 * cubic-bezier(...) or path(...) string into a PathInterpolator, using isFunctionCall to pick the
 * format and parseControlPoint for each bezier value. The abstract instance methods are drag and
 * event callbacks that subclasses implement.
 */
package motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.EdgeEffect;

import ads.AdMeta;

import buffers.ByteBuffer2;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.google.firebase.messaging.l_2;

import edge.EdgeEffectHelper;
import edge.EdgeEffectLegacy;

import events.EventCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pathdata.PathNode;

import paths.PathDataParser;

import settings.ConfigHolder;

import strings.MessageFormatter;

import app.util.AppUtils;

public abstract class MotionUtils {

    public static String logPrefix = "";
    /**
     * Lowest android.util.Log priority that prints (VERBOSE 2, DEBUG 3, INFO 4, ERROR 6); at the
     * default 4, info and error lines print but verbose and debug lines are dropped.
     */
    public static int logLevel = 4;

    /**
     * False by default, so nothing logs until it is set true, whatever logLevel holds.
     */
    public static boolean loggingEnabled;
    public static int maxSize = 10;
    public static int initialSize = 10;
    public static int minSize = 10;
    public static int growthSize = 10;
    public static ConfigHolder config;

    public static boolean initialized;
    public static int defaultLogLevel = 1;
    public static int bufferSize = 8192;

    /**
     * Leaves the request untouched when sdkName or the metadata's watermark is empty; adMeta is
     * only dereferenced after sdkName passes, and a null adMeta then throws NullPointerException.
     */
    public static void addWatermark(PAGRequest request, String sdkName, AdMeta adMeta) {
        if (TextUtils.isEmpty(sdkName)) {
            return;
        }
        String watermark = adMeta.watermark;
        if (TextUtils.isEmpty(watermark)) {
            return;
        }
        Map<String, Object> extraInfo = request.getExtraInfo();
        // setExtraInfo runs in both cases, so a freshly made map gets attached; an earlier value
        // under the same key is replaced.
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }
        extraInfo.put("admob_watermark", watermark);
        request.setExtraInfo(extraInfo);
    }

    public static void logInfo(String tag, String message) {
        if (!loggingEnabled) {
            return;
        }
        if (message == null) {
            return;
        }
        if (logLevel <= 4) {
            Log.i(tag(tag), message);
        }
    }

    /**
     * Unlike logInfo there is no null check; arguments go through joinToString, so a null element
     * prints as the text null.
     */
    public static void logVerbose(String tag, Object... messages) {
        if (!loggingEnabled) {
            return;
        }

        if (logLevel <= 2) {
            Log.v(tag(tag), joinToString(messages));
        }
    }

    public static ByteBuffer2 nonEmptyOrDefault(ByteBuffer2 buf) {
        // The buffer is flagged read-only after ensureMutable; an empty one is swapped for
        // ByteBuffer2.EMPTY, so callers may not get back the instance they passed in.
        buf.ensureMutable();
        buf.readOnly = true;
        return buf.length > 0 ? buf : ByteBuffer2.EMPTY;
    }

    public static ByteBuffer2 createDefaultBuffer() {
        return new ByteBuffer2(10);
    }

    // Grows by about half, or to the next power of two at or above the required capacity.
    public static int growCapacity(int currentCapacity, int requiredCapacity) {
        if (0 <= requiredCapacity) {
            // With current 10 and required 12 this gives 10+5+1=16, which is enough; with required
            // 40, highestOneBit(39)=32 shifted left gives 64, and required 32 gives exactly 32.
            int proposedCapacity = currentCapacity + (currentCapacity >> 1) + 1;
            if (proposedCapacity < requiredCapacity) {
                proposedCapacity = Integer.highestOneBit(requiredCapacity - 1) << 1;
            }
            // A result that wraps negative, such as 1<<31 for a huge requirement, is clamped to
            // Integer.MAX_VALUE.
            return proposedCapacity < 0 ? Integer.MAX_VALUE : proposedCapacity;
        } else {
            // A negative requiredCapacity, as an overflowed size sum would give, skips growth; 0
            // is returned after this call.
            l_2.j("cannot store more than MAX_VALUE elements");
            return 0;
        }
    }

    /**
     * From API 31 the helper's return value is passed back; on older releases the pull is applied
     * and deltaDistance is returned as given.
     */
    public static float onEdgePull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectHelper.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectLegacy.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    public static String joinToString(Object... messages) {
        // Each element is followed by one space, leaving a trailing space: ("a", null) yields "a
        // null  ", and no arguments yield an empty string.
        if (messages.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object message : messages) {
            if (message != null) {
                builder.append(message.toString());
            } else {
                builder.append(" null ");
            }
            builder.append(" ");
        }
        return builder.toString();
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        return Build.VERSION.SDK_INT >= 31 ? EdgeEffectHelper.getDistance(edgeEffect) : 0f;
    }

    public static float parseControlPoint(int index, String[] pointsStr) {
        // Float.parseFloat trims surrounding whitespace, so a list like 0.4, 0 parses; non-numeric
        // text throws NumberFormatException.
        float value = Float.parseFloat(pointsStr[index]);
        // An out-of-range point is rejected: b_2.h throws IllegalArgumentException.
        if (value < 0f || value > 1f) {
            com.facebook.appevents.b_2.h(
                    "Motion easing control point value must be between 0 and 1; instead got: ",
                    value);
            return 0f;
        }
        return value;
    }

    public static boolean isFunctionCall(String value, String prefix) {
        // Both ends must match, so "path(M0,0 L1,1)" passes for prefix "path" but "path(x" does
        // not.
        return value.startsWith(prefix.concat("(")) && value.endsWith(")");
    }

    public static String tag(String tag) {
        // An empty logPrefix leaves the tag as is; otherwise the prefix, the "]-[" separator and
        // the tag are passed to MessageFormatter.appendAll on a builder that starts with "[".
        return TextUtils.isEmpty(logPrefix)
                ? tag
                : MessageFormatter.appendAll(new StringBuilder("["), logPrefix, "]-[", tag, "]");
    }
    public static void logError(String tag, String message) {
        if (!loggingEnabled) {
            return;
        }
        if (message == null) {
            return;
        }
        // Threshold 6 is Log.ERROR, so errors print at any logLevel up to 6; a null message is
        // dropped here, but logErrorWithThrowable does no such check.
        if (logLevel <= 6) {
            Log.e(tag(tag), message);
        }
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable tr) {
        if (!loggingEnabled) {
            return;
        }

        if (logLevel <= 6) {
            Log.e(tag(tag), message, tr);
        }
    }

    public static <T> List<T> singletonList(T element) {
        // Collections.singletonList is immutable, so add, remove or set on the result throws
        // UnsupportedOperationException.
        List<T> result = Collections.singletonList(element);
        return result;
    }

    /**
     * From here the instance members are callbacks for subclasses; this method and getItemCount
     * return 0 and onViewReleasedState does nothing unless overridden.
     */
    public int getViewOffset(View child) {
        return 0;
    }

    public abstract void onError(Throwable th);
    public int getItemCount() {
        return 0;
    }

    abstract public boolean tryCaptureView(int pointerId, View pointerView);

    public void onViewReleasedState(int dy, View view) {
    }

    abstract public void onViewDragStateChanged(int dx);

    public abstract void onViewReleased(View view, float dx, float draggedDx);

    public abstract void onViewPositionChanged(View view, int dx, int dy);

    public abstract void onEvent(EventCallback event);

    public abstract int clampViewPositionHorizontal(int dy, View view);

    public abstract int clampViewPositionVertical(int dx, View view);

    public static void logDebugVideo(String message) {
        if (!loggingEnabled) {
            return;
        }
        // Threshold 3 is Log.DEBUG, so at the default logLevel of 4 these calls print nothing.
        if (logLevel <= 3) {
            Log.d(tag("CSJ_VIDEO_MEDIA"), message);
        }
    }

    public static void logDebugVideoWithThrowable(String message, Throwable tr) {
        if (!loggingEnabled) {
            return;
        }
        if (logLevel <= 3) {
            Log.d(tag("CSJ_VIDEO_MEDIA"), message, tr);
        }
    }

    public static int resolveIntAttr(Context context, int attrId, int defValue) {
        TypedValue outValue = AppUtils.resolveAttribute(context, attrId);
        // Only TYPE_FIRST_INT, the decimal integer type, is accepted; hex, boolean and color
        // values, though also integer types, fall back to defValue, as does a null result.
        if (outValue != null && outValue.type == TypedValue.TYPE_FIRST_INT) {
            return outValue.data;
        }
        return defValue;
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attrId, TimeInterpolator defValue) {
        TypedValue typedValue = new TypedValue();
        // Only an attribute the theme cannot resolve yields defValue; the failure branches below
        // return null instead.
        if (!context.getTheme().resolveAttribute(attrId, typedValue, true)) {
            return defValue;
        }
        if (typedValue.type == TypedValue.TYPE_STRING) {
            String interpolatorDef = String.valueOf(typedValue.string);
            if (isFunctionCall(interpolatorDef, "cubic-bezier")
                    || isFunctionCall(interpolatorDef, "path")) {
                if (isFunctionCall(interpolatorDef, "cubic-bezier")) {
                    // 13 is the length of "cubic-bezier(", so "cubic-bezier(0.4,0,0.2,1)" leaves
                    // "0.4,0,0.2,1", which splits into the four values passed to PathInterpolator.
                    String[] points =
                            interpolatorDef.substring(13, interpolatorDef.length() - 1).split(",");
                    if (points.length == 4) {
                        float x1 = parseControlPoint(0, points);
                        float y1 = parseControlPoint(1, points);
                        float x2 = parseControlPoint(2, points);
                        float y2 = parseControlPoint(3, points);
                        return new PathInterpolator(x1, y1, x2, y2);
                    }
                    // Any other count, such as three values, is reported with that count and null
                    // is returned.
                    androidx.fragment.app.a_2.b(
                            points.length,
                            "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
                    return null;
                }
                if (!isFunctionCall(interpolatorDef, "path")) {
                    l_2.q("Invalid motion easing type: ".concat(interpolatorDef));
                    return null;
                }
                // 5 is the length of "path(", so only the path data inside the parentheses is
                // parsed.
                String path = interpolatorDef.substring(5, interpolatorDef.length() - 1);
                Path androidPath = new Path();
                PathNode[] parsePath = PathDataParser.parse(path);
                // Only errors from applyToPath are caught and turned into null;
                // PathDataParser.parse runs before the try.
                try {
                    PathNode.applyToPath(parsePath, androidPath);
                } catch (RuntimeException e) {
                    androidx.fragment.app.a_2.h("Error in parsing ".concat(path), e);
                    return null;
                }
                // The platform constructor throws IllegalArgumentException unless the path starts
                // at (0,0) and ends at (1,1), and that is not caught here.
                return new PathInterpolator(androidPath);
            }
            // Strings in neither format are loaded as an interpolator resource by resourceId.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        // Any value that is not a string ends here and null is returned.
        l_2.q(
                "Motion easing theme attribute must be an @interpolator resource for"
                        + " ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing*"
                        + " attributes.");
        return null;
    }
}
