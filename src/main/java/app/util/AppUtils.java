/*
 * Collects unrelated static helpers plus a set of abstract hooks for subclasses. The index checks
 * build readable messages for rejected indexes and throw or pass them on. The interstitial path
 * pauses the music service, asks shouldShowAd whether the remote config timing allows an ad,
 * builds an ad model from a second config entry, and either hands display to an ad controller or
 * restores music and calls the caller back. Other helpers read theme attributes, wipe stored ad
 * data, copy chosen preference values into a Bundle, and run reduce and filter over an array with
 * an evaluator callback. Shared state is the two timestamp fields, MyApplication.isAdShowing and
 * MusicService.instance.
 */
package app.util;

import com.google.gson.GsonBuilder;
import app.ads.interstitial.InterstitialController;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import adapters.SharedMemeHolder;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.lifecycle.Lifecycle;

import ads.model.AdConfigModel;
import ads.model.InterModel;

import app.ads.interstitial.InterstitialAdModel;
import app.ads.manager.AdManager;
import app.analytics.EventTracker;
import app.analytics.EventTrackers;
import app.util2.TaggedHolder;

import app.functions.Callback;

import checks.ArgumentChecks;

import com.google.android.gms.internal.ads.j21;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.pw0;
import com.google.android.gms.internal.ads.qw0;
import com.google.android.gms.internal.ads.rw0;
import com.google.android.gms.internal.ads.sw0;
import com.google.android.gms.internal.ads.uq0;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.firebase.messaging.l_2;
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicService;

import concurrent.PendingResult;
import concurrent.ResultListener;
import concurrent.ResultWaiter;

import remoteconfig.RemoteConfig;

import flags.AdsFlags;

import geometry.EdgePath;

import interpreter.EventCallback;

import logging.AdEventLogger;

import adslog.AdsLog;

import platform.SdkVersion;

import reflection.SuppressedReflection;

import runtime.AdsRuntime;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import sqlite.SqlStatement;

import text.MessageFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppUtils {
    /**
     * Epoch milliseconds, compared by shouldShowAd with System.currentTimeMillis; nothing in this
     * class assigns either field, so both start at 0.
     */
    public static long lastInterstitialTime;
    public static long lastLaunchTime;

    /**
     * The two getClass calls throw NullPointerException on a null argument; passing the same
     * throwable twice does nothing, since Throwable.addSuppressed rejects self-suppression.
     */
    public static void addSuppressedSafely(Throwable actual, Throwable last) {
        actual.getClass();
        last.getClass();
        if (actual != last) {
            Integer num = SdkVersion.sdkInt;
            // A null sdkInt counts as new enough, so the direct addSuppressed call is used unless
            // the SDK is known to be below 19.
            if (num == null || num.intValue() >= 19) {
                actual.addSuppressed(last);
                return;
            }
            Method method = SuppressedReflection.addSuppressedMethod;
            // Below 19 with no reflected method available, the suppressed throwable is dropped; if
            // the reflective call fails, whatever it threw is rethrown as is.
            if (method != null) {
                try {
                    method.invoke(actual, last);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        }
    }

    /**
     * Expects an index already known to be bad: a negative index gets the negative message, and
     * any other index is reported as above size. For example index 7, size 5, desc "index" gives
     * "index (7) must not be greater than size (5)".
     */
    public static String formatBadIndex(int index, int size, String desc) {
        if (index < 0) {
            return SharedMemeHolder.o("%s (%s) must not be negative", desc, index);
        }
        // A negative size is a caller error and throws rather than producing a message.
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return SharedMemeHolder.o("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    public static boolean shouldShowAd() {
        Object obj;
        long currentTimeMillis = System.currentTimeMillis();
        // A missing or empty config string, or JSON that fails to parse, leaves the model null,
        // and no ad is allowed.
        String str = RemoteConfig.getInstance().getString("app_config_model");
        if (str.length() > 0) {
            try {
                obj = new GsonBuilder().create().fromJson(str, AdConfigModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                obj = null;
            }
        } else {
            obj = null;
        }
        AdConfigModel adConfigModel = (AdConfigModel) obj;
        if (adConfigModel == null) {
            return false;
        }
        // Both config values are seconds. With interstitialFromStart 30 and intervalBetweenInterstitial
        // 60, an ad is allowed only after 30000 ms since launch and 60000 ms since the last interstitial.
        long interstitialFromStart = adConfigModel.getInterstitialFromStart() * 1000L;
        long intervalBetweenInterstitial = adConfigModel.getIntervalBetweenInterstitial() * 1000L;
        // Both gaps must be strictly greater, so at exactly the threshold the answer is still
        // false.
        return currentTimeMillis - lastLaunchTime > interstitialFromStart && currentTimeMillis - lastInterstitialTime > intervalBetweenInterstitial;
    }

    /**
     * Accepts 0 to size-1. With index 5 and size 5 it throws IndexOutOfBoundsException with "index
     * (5) must be less than size (5)".
     */
    public static void checkElementIndex(int index, int size) {
        String str;
        if (index < 0 || index >= size) {
            if (index < 0) {
                str = SharedMemeHolder.o("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            } else {
                str = SharedMemeHolder.o("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(str);
        }
    }

    /**
     * Unlike checkElementIndex, index equal to size is accepted, so 5 passes for size 5; only the
     * failure message is built here and handed on.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            l_2.o(formatBadIndex(index, size, "index"));
        }
    }

    /**
     * Message precedence: a start outside 0..size is reported first, then an end outside 0..size,
     * otherwise the order is wrong. For start 3, end 2, size 5 the message is "end index (2) must
     * not be less than start index (3)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? formatBadIndex(start, size, "start index") : (end < 0 || end > size) ? formatBadIndex(end, size, "end index") : SharedMemeHolder.o("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Scans the columns in order and returns the first exact match, so duplicate names resolve to
     * the lowest index; -1 means neither the plain nor the quoted name appears.
     */
    public static final int getColumnIndex(SqlStatement statement, String name) {
        int i;
        statement.getClass();
        int columnCount = statement.getColumnCount();
        int column = 0;
        while (true) {
            i = -1;
            if (column >= columnCount) {
                break;
            }
            if (name.equals(statement.getColumnName(column))) {
                i = column;
                break;
            }
            column++;
        }
        if (i >= 0) {
            return i;
        }
        // Retry with the column name wrapped in backticks
        String quotedName = MessageFormatter.concat('`', "`", name);
        // For name "id" this second pass matches a column reported as "`id`".
        int quotedColumnCount = statement.getColumnCount();
        for (int quotedColumn = 0; quotedColumn < quotedColumnCount; quotedColumn++) {
            if (quotedName.equals(statement.getColumnName(quotedColumn))) {
                return quotedColumn;
            }
        }
        return -1;
    }

    public static void showInterstitialAd(
            Activity activity,
            Lifecycle owner,
            Callback callback,
            Callback callback1,
            Callback callback2
    ) {

        // Both getClass calls throw on null before any state changes.
        activity.getClass();
        owner.getClass();
        // Music is paused and isAdShowing set before the timing check, so each early exit below
        // must undo both; only when the ad is handed to the controller do they stay as set here.
        MusicService musicService = MusicService.instance;
        if (musicService != null) {
            musicService.pausedForAd = true;
            MediaPlayer mediaPlayer = musicService.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
        MyApplication.isAdShowing = true;
        if (shouldShowAd()) {
            // callback2 runs once the timing check passes, before the ad model is read, so it also
            // runs on the two null-model exits below.
            callback2.invoke();

            // Parse inter model from config
            Object parsed;
            String str = RemoteConfig.getInstance().getString("inter_function");
            parsed = null;
            if (str.length() > 0) {
                try {
                    parsed = new GsonBuilder().create().fromJson(str, InterModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            InterModel interModel = (InterModel) parsed;

            InterstitialAdModel interstitialAdModel;
            if (interModel != null) {
                String adId = interModel.getAdUnitId();
                // Null ad unit id and mode become empty strings; the ad name is passed through
                // even when null.
                if (adId == null) adId = "";
                String adName = interModel.getAdName();
                String adMode = interModel.getAdMode();
                if (adMode == null) adMode = "";
                boolean isShow = interModel.isShow();
                boolean isPreload = interModel.getShouldPreloadAfterShown();
                boolean isNative = interModel.getShouldShowNativeFullScreen();
                interstitialAdModel = new InterstitialAdModel(adId, adName, adMode, isShow, isPreload, isNative);
            } else {
                interstitialAdModel = null;
            }

            if (interstitialAdModel == null) {
                // Without a usable inter_function config the caller continues through callback, as
                // if no ad were due.
                AdEventLogger.logEvent(EventTrackers.TRACKERS, activity, "inter_mess_null");
                callback.invoke();
                MusicService musicService2 = MusicService.instance;
                if (musicService2 != null) {
                    musicService2.pausedForAd = false;
                    musicService2.resumeMusic();
                }
                MyApplication.isAdShowing = false;
                return;
            }

            AdManager instance = AdManager.getInstance();
            EventTracker tracker = EventTrackers.TRACKERS;
            // A null controller is treated like missing config: log, run callback, resume music,
            // clear isAdShowing.
            InterstitialController processedAd = instance.createInterstitial(interstitialAdModel, owner, tracker);
            if (processedAd == null) {
                AdEventLogger.logEvent(tracker, activity, "inter_mess_pro_null");
                callback.invoke();
                MusicService musicService4 = MusicService.instance;
                if (musicService4 != null) {
                    musicService4.pausedForAd = false;
                    musicService4.resumeMusic();
                }
                MyApplication.isAdShowing = false;
                return;
            }
            // The holder receives the activity and both callback and callback1; from here this
            // method no longer restores music or clears isAdShowing.
            processedAd.showHolder = new TaggedHolder(
                    activity,
                    callback,
                    callback1,
                    28
            );
            processedAd.showAd(activity);
            return;
        }
        // Timing not yet met: the flag is cleared before callback runs, the reverse of the order
        // used on the null-model exits.
        MyApplication.isAdShowing = false;
        callback.invoke();
        MusicService musicService3 = MusicService.instance;
        if (musicService3 != null) {
            musicService3.pausedForAd = false;
            musicService3.resumeMusic();
        }
    }

    /**
     * Returns null when the theme has no value for attr; the true argument makes the theme follow
     * resource references to the final value.
     */
    public static TypedValue resolveAttribute(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue typedValue = resolveAttribute(context, attr);
        // 18 is TypedValue.TYPE_INT_BOOLEAN; a missing attribute or a value of any other type
        // yields defaultValue, and a boolean value is true for any nonzero data.
        return (typedValue == null || typedValue.type != 18) ? defaultValue : typedValue.data != 0;
    }

    /**
     * Unlike resolveAttribute this never returns null; a missing attribute throws with the
     * component name and the resource name of attr.
     */
    public static TypedValue resolveOrThrow(Context context, int attr, String componentName) {
        TypedValue typedValue = resolveAttribute(context, attr);
        if (typedValue != null) {
            return typedValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attr)));
    }

    public static String getStackTraceString(Throwable throwable) {
        throwable.getClass();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushing moves anything PrintWriter still buffers into the StringWriter before it is
        // read.
        printWriter.flush();
        String string = stringWriter.toString();
        string.getClass();
        return string;
    }

    public static void clearStorageOnIdlessMode(Context context) {
        // The flag map entry is unboxed directly, so it must hold a Boolean; the database delete
        // is skipped for a null context.
        if (((Boolean) AdsFlags.instance.values.get(pk.W6)).booleanValue() && context != null) {
            context.deleteDatabase("OfflineUpload.db");
        }
        try {
            pw0 primaryStore = qw0.f(context);
            rw0 secondaryStore = rw0.f(context);
            sw0 tertiaryStore = sw0.h(context);
            primaryStore.getClass();
            // The c(false) and c(true) calls each run while holding the qw0 class lock.
            synchronized (qw0.class) {
                primaryStore.c(false);
            }
            synchronized (qw0.class) {
                primaryStore.c(true);
            }
            secondaryStore.h();
            tertiaryStore.r();
        } catch (IOException e) {
            AdsRuntime.instance.errorReporter.report("clearStorageOnIdlessMode", e);
        }
        // A separate try block means an IOException from the stores above does not stop the
        // preferences from being cleared; each failure is reported under its own tag.
        try {
            // commit returning false is turned into an IOException so that it goes through the
            // same reporting path.
            if (!context.getSharedPreferences("query_info_shared_prefs", Context.MODE_PRIVATE).edit().clear().commit()) {
                throw new IOException("Failed to remove query_info_shared_prefs");
            }
        } catch (IOException e) {
            AdsRuntime.instance.errorReporter.report("clearStorageOnIdlessMode_scar", e);
        }
    }

    /**
     * The argument is a JSON array string of entries with "bk" (bundle key), "sk" (storage key)
     * and "type"; an empty string or bad JSON returns Bundle.EMPTY rather than a new Bundle.
     */
    public static Bundle createBundleFromPreferences(Context context, String domain2CollectionKey) {
        JSONArray jsonArray = null;
        if (!TextUtils.isEmpty(domain2CollectionKey)) {
            try {
                jsonArray = new JSONArray(domain2CollectionKey);
            } catch (JSONException e) {
                AdsLog.logError("JSON parsing error", e);
            }
        }
        if (jsonArray == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject entry = jsonArray.optJSONObject(i);
            String bundleKey = entry.optString("bk");
            String storageKey = entry.optString("sk");
            int type = entry.optInt("type", -1);
            int valueType = 3;
            // Maps type 0 to String, 1 to numbers and 2 to Boolean (valueType 1, 2, 3); any other
            // or missing type gives 0, and that entry is skipped.
            if (type != 0) {
                valueType = type != 1 ? type != 2 ? 0 : 3 : 2;
            } else {
                valueType = 1;
            }
            if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(storageKey) && valueType != 0) {
                Object value = null;
                // The storage key is either "key" or "prefsName/key"
                List<String> keyParts = uq0.c(new j21('/')).g(storageKey);
                // One part reads the default preferences, two parts name a preferences file and a
                // key, e.g. "settings/volume"; three or more parts, or none, leave the value null.
                if (keyParts.size() <= 2 && !keyParts.isEmpty()) {
                    SharedPreferences defaultSharedPreferences = keyParts.size() == 1 ? PreferenceManager.getDefaultSharedPreferences(context) : context.getSharedPreferences(keyParts.get(0), 0);
                    String str = keyParts.get(keyParts.size() == 1 ? 0 : 1);
                    value = defaultSharedPreferences.getAll().get(str);
                }
                if (value != null) {
                    // The stored value's runtime class must fit the requested kind: type 1 accepts
                    // Integer, Long or Float, and a mismatch such as a String under type 2 is
                    // skipped silently.
                    int kind = valueType - 1;
                    if (kind != 0) {
                        if (kind != 1) {
                            if (value instanceof Boolean) {
                                bundle.putBoolean(bundleKey, ((Boolean) value).booleanValue());
                            }
                        } else if (value instanceof Integer) {
                            bundle.putInt(bundleKey, ((Integer) value).intValue());
                        } else if (value instanceof Long) {
                            bundle.putLong(bundleKey, ((Long) value).longValue());
                        } else if (value instanceof Float) {
                            bundle.putFloat(bundleKey, ((Float) value).floatValue());
                        }
                    } else if (value instanceof String) {
                        bundle.putString(bundleKey, (String) value);
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Needs one or two arguments: the callback, then an optional initial value; each is evaluated
     * before use, and a callback that is not an h_2 or an initial value that is an f_2 makes the
     * method return null.
     */
    public static n_2 arrayReduce(d_2 array, EventCallback eventCallback, ArrayList list, boolean leftToRight) {
        ArgumentChecks.checkMinArgs("reduce", 1, list);
        ArgumentChecks.checkMaxArgs("reduce", 2, list);
        n_2 callbackArg = (n_2) list.get(0);
        t_2 evaluator = (t_2) eventCallback.evaluator;
        n_2 callbackValue = evaluator.c(eventCallback, callbackArg);
        if (!(callbackValue instanceof h_2)) {
            l_2.q("Callback should be a method");
            return null;
        }
        n_2 accumulator = null;
        if (list.size() == 2) {
            n_2 initialArg = (n_2) list.get(1);
            accumulator = evaluator.c(eventCallback, initialArg);
            if (accumulator instanceof f_2) {
                l_2.q("Failed to parse initial value");
                return null;
            }
        } else if (array.k() == 0) {
            l_2.r("Empty array with no initial value error");
            return null;
        }
        h_2 callbackMethod = (h_2) callbackValue;
        int length = array.k();
        int index = leftToRight ? 0 : length - 1;
        int end = leftToRight ? length - 1 : 0;
        // step is 1 when leftToRight is true, otherwise -1.
        int step = true != leftToRight ? -1 : 1;
        // Without an initial value the first position seeds the accumulator and is skipped. With
        // array.k() 3 going right to left, the accumulator comes from position 2, then the loop
        // visits 1 and 0.
        if (accumulator == null) {
            accumulator = array.l(index);
            index += step;
        }
        // step * remaining stays non-negative while index has not passed end in the direction of
        // travel: right to left with end 0, index -1 gives -1 * 1 = -1 and stops.
        for (int remaining = end - index; (step * remaining) >= 0; remaining = end - index) {
            // Positions where array.n is false are skipped, but index still advances.
            if (array.n(index)) {
                n_2 current = array.l(index);
                // The callback gets the accumulator, the current value, the position as a Double
                // and the array; an f_2 result aborts the whole reduce with null.
                accumulator = callbackMethod.i(eventCallback, Arrays.asList(accumulator, current, new com.google.android.gms.internal.measurement.g_2(Double.valueOf(index)), array));
                if (accumulator instanceof f_2) {
                    l_2.r("Reduce operation failed");
                    return null;
                }
            }
            index += step;
        }
        return accumulator;
    }

    public static d_2 filterArray(
            d_2 array,
            EventCallback callback,
            m_2 callbackMethod,
            Boolean stopIf,
            Boolean acceptIf
    ) {
        // The result starts empty and only receives entries that pass the accept test, so
        // positions that are skipped or rejected leave gaps rather than shifting later ones down.
        d_2 result = new d_2();
        Iterator iterator = array.j();
        while (iterator.hasNext()) {
            int index = ((Integer) iterator.next()).intValue();
            if (array.n(index)) {
                n_2 element = array.l(index);
                n_2 outcome = callbackMethod.i(callback, Arrays.asList(element, new com.google.android.gms.internal.measurement.g_2(Double.valueOf(index)), array));
                // The stop test runs before the accept test, so the outcome that matches stopIf is
                // not stored and no later position is visited.
                if (outcome.c().equals(stopIf)) {
                    break;
                }
                // A null acceptIf keeps every outcome; what is stored is the callback outcome, not
                // the original element, at its original position.
                if (acceptIf == null || outcome.c().equals(acceptIf)) {
                    result.m(index, outcome);
                }
            }
        }
        return result;
    }

    public abstract boolean isCompatible(PendingResult pendingResult, ResultListener expected, ResultListener update);

    public abstract boolean isEqualValue(PendingResult pendingResult, Object expected, Object update);

    public abstract boolean isSameRange(PendingResult pendingResult, ResultWaiter expected, ResultWaiter update);

    public abstract void applyScale(EdgePath edgePath, float first, float second);

    public abstract void mergeInto(ResultWaiter waiter, ResultWaiter next);

    public abstract void onThreadBound(ResultWaiter waiter, Thread thread);

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does no check at run time and the throwable leaves unchanged;
        // the method never returns, and callers write throw sneakyThrow(...) only so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
