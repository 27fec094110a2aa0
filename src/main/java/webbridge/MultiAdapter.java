/*
 * Routes many unrelated callback interfaces through one class. The kind set at construction picks
 * a role, and target holds the object that role works on, cast back to its expected type inside
 * each method. Menu, inset, content-info and media callbacks forward to listeners or helpers on
 * the target. WebView message callbacks unwrap boundary proxies into messages for a v2.d_2
 * handler. Session methods on an o3_2 service record times in its preferences and log session
 * events, and consent methods fill an EnumMap from consent types to sources.
 */
package webbridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.ActionMenuViewCallbacks;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutInsets;

import com.applovin.impl.qa_2;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.au1;
import com.google.android.gms.internal.ads.o71;
import com.google.android.gms.internal.ads.sz;
import com.google.android.gms.internal.ads.ym;
import com.google.android.gms.internal.ads.yy;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;
import com.elneria.rbxcounter.rbxcalculator.tips.open.welcome_back.WelcomeBackActivity;

import d6.p2_2;

import h3.p_2;

import j.y_2;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Objects;
import java.util.WeakHashMap;

import m.m_2;
import m.o_2;
import m.x_2;

import m7.m0_2;
import m7.n0_2;
import m7.r0_2;

import n.v1_2;

import n3.t_2;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import q0.a0_2;
import q0.r1_2;
import q0.s_2;

import r7.c1_2;
import r7.c2_2;
import r7.o3_2;
import r7.t0_2;
import r7.x1_2;

/**
 * Only onAdDismissed, toString and zza branch on kind; every other method assumes target already
 * has the type it casts to, and throws ClassCastException when it does not.
 */
public final class MultiAdapter implements WebMessageListenerBoundaryInterface, c8.b_2, s_2,
        MediaViewListener, sz, PAGNativeAdInteractionListener, Continuation, x_2, v1_2, n0_2,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
        m.k, o71, da.a_2, q0.d_2, app.ads2.FallbackListener {
    /**
     * Role code fixed at construction; constructors set 5, 23, 24, 25 or 27 themselves, or take it
     * from the caller.
     */
    public final int kind;
    /**
     * Object the role acts on; not final, and left null by MultiAdapter(int) for every kind except
     * 20 and 25.
     */
    public Object target;

    @Override
    public void a(m_2 menu, boolean closing) {
        ((y_2) target).r(menu);
    }

    @Override
    public void b() {
    }


    @Override
    public q0.g_2 build() {
        // Builds the platform ContentInfo from the builder kept in target and wraps it, through
        // u3.d_2, in a q0.g_2.
        return new q0.g_2(new u3.d_2(((ContentInfo.Builder) target).build()));
    }

    @Override
    public Activity c() {
        return (WelcomeBackActivity) target;
    }

    @Override
    public void d() {
        // Clears the application-wide isAdShowing flag, then closes the activity in target; e()
        // and onAdDismissed for every kind but 6 do the same.
        MyApplication.isAdShowing = false;
        ((WelcomeBackActivity) target).finish();
    }

    @Override
    public void e() {
        MyApplication.isAdShowing = false;
        ((WelcomeBackActivity) target).finish();
    }

    /** Kind 22: the welcome-back screen's app-open ad is done, so the screen closes as in d(). */
    @Override
    public void onFallback() {
        d();
    }

    @Override
    public void f(m_2 menu, o_2 item) {
        // Finds the entry of the popup's list h whose b is menu and posts a p_2 task for it
        // together with the following entry, or null when it is last.
        m.g_2 popup = (m.g_2) target;
        Handler handler = popup.f;
        // Every pending callback on the shared handler is cleared, whatever its token, before any
        // new one is posted.
        handler.removeCallbacksAndMessages(null);

        ArrayList<m.f_2> list = popup.h;
        int size = list.size();

        // -1 marks not found; then nothing is posted, though the handler has already been cleared.
        int itemIndex = -1;
        for (int i = 0; i < size; i++) {
            if (menu == list.get(i).b) {
                itemIndex = i;
                break;
            }
        }
        if (itemIndex != -1) {
            int nextIndex = itemIndex + 1;
            // Example: with three entries and menu at index 2, nextIndex is 3, past the end, so
            // next is null.
            m.f_2 next = nextIndex < list.size() ? list.get(nextIndex) : null;

            p_2 runnable = new p_2(this, next, item, menu, 2);
            // The menu is the token, so j() can cancel this task by removing callbacks for that
            // menu before the 200 ms delay ends.
            handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
        }
    }

    @Override
    public void g(m_2 menu) {
        // The callback is read from the ActionMenuView target and may be absent, in which case the
        // mode change is dropped.
        MenuBuilder.Callback callback = ActionMenuViewCallbacks.menuBuilderCallback((ActionMenuView) target);
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        // Lists the features this listener handles; the array-buffer one matches the byte-array
        // branch of onPostMessage.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public boolean h(m_2 menu) {
        // Tells the window callback of the y_2 target's l that the menu opened, with feature id
        // 108; true is returned even when there is no callback.
        Window.Callback callback = ((y_2) target).l.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void i(int value, String first, String second, boolean flag) {
        // All four arguments are ignored; only the d listener of the f6.d_2 target is notified, if
        // set.
        yy listener = ((f6.d_2) target).d;
        if (listener != null) {
            listener.a0();
        }
    }

    @Override
    public void j(m_2 menu, MenuItem menuItem) {
        m.g_2 popup = (m.g_2) target;
        // Removes only callbacks posted with this menu as token, such as the delayed task from
        // f().
        popup.f.removeCallbacksAndMessages(menu);
    }

    @Override
    public void k(Uri uri) {
        // Hands uri to q0.c_2.h with the builder in target; m() and setExtras() feed the same
        // builder before build() reads it.
        q0.c_2.h((ContentInfo.Builder) target, uri);
    }

    @Override
    public r1_2 l(View view, r1_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        // Works only when the insets actually change: the layout keeps them, draws its status-bar
        // background only when there are insets or a background, hands them to the children's
        // behaviors and lays out again.
        CoordinatorLayoutInsets.setWindowInsets(coordinatorLayout, insets);
        return insets;
    }

    @Override
    public void m(int i) {
        au1.z((ContentInfo.Builder) target, i);
    }


    @Override
    public boolean n(m_2 menu, MenuItem menuItem) {
        ActionMenuView.OnMenuItemClickListener callback =
                ActionMenuViewCallbacks.onMenuItemClickListener((ActionMenuView) target);
        // Stays false when there is no listener or the listener declines the item.
        boolean handled = false;
        if (callback != null) {
            if (callback.onMenuItemClick(menuItem)) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void onAdClicked() {
        // onAdClicked and onAdShowed both notify the v callback of the g5.k target, if set,
        // through h() and g() respectively.
        j6.c_2 callback = ((g5.k) target).v;
        if (callback != null) {
            callback.h();
        }
    }

    @Override
    public void onAdDismissed() {
        // Kind 6 ignores the dismissal; every other kind closes the welcome-back screen as d()
        // does.
        switch (kind) {
            case 6:
                break;
            default:
                MyApplication.isAdShowing = false;
                ((WelcomeBackActivity) target).finish();
                break;
        }
    }

    @Override
    public void onAdShowed() {
        j6.c_2 callback = ((g5.k) target).v;
        if (callback != null) {
            callback.g();
        }
    }

    @Override
    public void onComplete(MediaView mediaView) {
        // Completion is reported to the t listener of the e5.e_2 target; the other MediaView
        // callbacks here do nothing.
        j6.t_2 listener = ((e5.e_2) target).t;
        if (listener != null) {
            listener.c();
        }
    }

    /**
     * A form that fails to load is reported to the target as a dismissal carrying the same error,
     * so one handler covers both outcomes.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) target).onConsentFormDismissed(formError);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        r0_2 manager = (r0_2) target;
        // Clears g while holding e as monitor, so the write is serialized with any other code
        // synchronizing on e.
        synchronized (manager.e) {
            manager.g = false;
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {

    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {

    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {

    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {

    }

    @Override
    public void onPause(MediaView mediaView) {

    }

    @Override
    public void onPlay(MediaView mediaView) {

    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri,
                              boolean flag, InvocationHandler invocationHandler2) {
        // ke.b_2.b turns each raw InvocationHandler into a proxy of the requested boundary
        // interface.
        WebMessageBoundaryInterface wmbi = (WebMessageBoundaryInterface) ke.b_2.b(
                WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = wmbi.getPorts();
        // Each port handler is wrapped the same way and stored in a new s0.b_2, keeping the order
        // of getPorts().
        s0.b_2[] portArray = new s0.b_2[ports.length];
        for (int i = 0; i < ports.length; i++) {
            s0.b_2 port = new s0.b_2();
            port.a = ((WebMessagePortBoundaryInterface) ke.b_2.b(
                    WebMessagePortBoundaryInterface.class, ports[i]));
            portArray[i] = port;
        }
        v2.c_2 msg;
        // When j_2.a reports support, the typed payload is read; otherwise only the string from
        // getData() is used.
        if (j_2.a.a()) {
            WebMessagePayloadBoundaryInterface wmpbi =
                    (WebMessagePayloadBoundaryInterface) ke.b_2.b(
                            WebMessagePayloadBoundaryInterface.class, wmbi.getMessagePayload());
            int type = wmpbi.getType();
            // Type 0 yields a string message and type 1 a byte-array message; any other type
            // leaves msg null and the message never reaches the target.
            if (type == 0) {
                String asString = wmpbi.getAsString();
                msg = new v2.c_2(asString, portArray);
            } else if (type != 1) {
                msg = null;
            } else {
                byte[] asArrayBuffer = wmpbi.getAsArrayBuffer();
                msg = new v2.c_2(asArrayBuffer, portArray);
            }
        } else {
            String data = wmbi.getData();
            msg = new v2.c_2(data, portArray);
        }
        // Only a decoded message is delivered, with the reply proxy that getOrCreatePeer returns
        // for a factory built from the reply boundary object.
        if (msg != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) ke.b_2.b(
                    JsReplyProxyBoundaryInterface.class, invocationHandler2);
            d_2 replyProxy = (d_2) jsReplyProxyBoundaryInterface.getOrCreatePeer(
                    new com.google.firebase.crashlytics.internal.common.h_2(4,
                            jsReplyProxyBoundaryInterface));
            ((v2.d_2) target).onPostMessage(webView, msg, uri, flag, replyProxy);
        }
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float v) {

    }

    public void checkForegroundStart() {
        o3_2 service = (o3_2) target;
        service.w();

        r7.n1_2 client = (r7.n1_2) service.b;

        c1_2 prefs = client.e;
        r7.n1_2.j(prefs);

        c7.c_2 clock = client.k;

        // getClass() throws NullPointerException if no clock is set, before any time is read.
        clock.getClass();
        // Only when prefs.G accepts the current time is the pending-session flag m raised; the
        // session itself starts only if the process is in the foreground.
        if (prefs.G(System.currentTimeMillis())) {
            c1_2 currentPrefs = client.e;
            r7.n1_2.j(currentPrefs);

            currentPrefs.m.b(true);

            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; in any other state the flag
            // stays set, so a later startSessionIfNeeded call starts the session.
            if (processInfo.importance == 100) {
                t0_2 logger = client.f;
                r7.n1_2.l(logger);

                logger.o.d("Detected application was in foreground");

                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    public void setMediaContent(x5.m_2 mediaContent) {
        // Nothing happens without a delegate b on the NativeAdView target.
        ym delegate = ((NativeAdView) target).b;
        if (delegate != null) {
            try {
                // Only p2_2 instances are accepted and their a is passed on; null clears the
                // delegate's content; any other type is just logged.
                if (mediaContent instanceof p2_2) {
                    delegate.J3(((p2_2) mediaContent).a);
                } else if (mediaContent == null) {
                    delegate.J3(null);
                } else {
                    h6.i_2.c("Use MediaContent provided by NativeAd.getMediaContent");
                }
            } catch (RemoteException e) {
                // A RemoteException from the delegate is logged and not rethrown.
                h6.i_2.f("Unable to call setMediaContent on delegate", e);
            }
        }
    }

    private void release() {
    }

    public boolean isDebugLoggable() {
        // Uses the logger's tag from G() to ask Log whether DEBUG messages would be written.
        t0_2 logger = ((r7.n1_2) target).f;
        r7.n1_2.l(logger);
        return Log.isLoggable(logger.G(), Log.DEBUG);
    }

    @Override
    public void setExtras(Bundle bundle) {
        q0.c_2.i((ContentInfo.Builder) target, bundle);
    }

    public void startSessionIfNeeded(long time) {
        o3_2 service = (o3_2) target;
        service.w();
        service.A();

        r7.n1_2 client = (r7.n1_2) service.b;

        c1_2 prefs = client.e;
        r7.n1_2.j(prefs);

        // When prefs.G accepts time, the flag m is raised and client.q().B() runs; the time is
        // then recorded in q whether or not G accepted it.
        if (prefs.G(time)) {
            r7.n1_2.j(prefs);

            prefs.m.b(true);

            client.q().B();
        }

        r7.n1_2.j(prefs);
        prefs.q.b(time);

        // m may also still be set from an earlier call such as checkForegroundStart; startSession
        // clears it, so a pending start runs once.
        if (prefs.m.a()) {
            startSession(time);
        }
    }

    @Override
    public Object then(Task task) {
        a2.a_2 source = (a2.a_2) target;
        // Success and cancellation pass through unchanged, and so do failures whose exception is
        // not an ApiException.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int code = ((ApiException) exception).getStatusCode();
                // These four status codes retry by requesting the app set ID info again from
                // source.c, whose task replaces the failed one.
                if ((code == 43001) || (code == 43002) || (code == 43003) || (code == 17)) {
                    return ((i7.e_2) source.c).getAppSetIdInfo();
                }
                // 43000 and 15 become failed tasks with fixed messages; any other status code
                // falls through and the task is returned unchanged.
                if (code == 43000) {
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (code == 15) {
                    return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }

            }
        }
        return task;
    }

    public void startSession(long time) {
        o3_2 service = (o3_2) target;
        service.w();

        r7.n1_2 client = (r7.n1_2) service.b;

        // Returns before touching any state when client.d() is false.
        if (!client.d()) {
            return;
        }

        c1_2 prefs = client.e;
        r7.n1_2.j(prefs);
        // time is in milliseconds and is stored in prefs.q before the session id is derived.
        prefs.q.b(time);

        client.k.getClass();

        long elapsedRealtime = SystemClock.elapsedRealtime();
        t0_2 logger = client.f;
        r7.n1_2.l(logger);

        logger.o.e(elapsedRealtime, "Session started, time");


        // The session id is whole seconds: time 12345678 gives 12345, dropping the remaining 678
        // ms.
        long l = time / 1000;
        Long varLong = l;

        r7.p2_2 events = client.m;
        r7.n1_2.k(events);
        events.H(time, varLong, "auto", "_sid");

        r7.n1_2.j(prefs);
        // r keeps the id and m is cleared, so startSessionIfNeeded does not start the same pending
        // session again.
        prefs.r.b(l);
        prefs.m.b(false);

        Bundle bundle = new Bundle();
        bundle.putLong("_sid", l);

        r7.n1_2.k(events);
        // Logs the "_s" event carrying the id; an "_ssr" event follows only when prefs.w holds a
        // non-empty string, sent as "_ffr".
        events.E("auto", "_s", bundle, time);

        String str = prefs.w.a();
        if (!TextUtils.isEmpty(str)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", str);
            r7.n1_2.k(events);
            events.E("auto", "_ssr", bundle2, time);
        }
    }

    public void putConsentStatus(x1_2 type, r7.i_2 source) {
        ((EnumMap) target).put(type, source);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 25:
                // Kind 25 encodes the map as "1" followed by one a value per consent type, in x1_2
                // declaration order; types with no entry count as UNSET.
                StringBuilder builder = new StringBuilder("1");
                for (x1_2 type : x1_2.values()) {
                    r7.i_2 source = (r7.i_2) ((EnumMap) target).get(type);
                    if (source == null) {
                        source = r7.i_2.UNSET;
                    }

                    builder.append(source.a);
                }

                return builder.toString();
            default:
                return super.toString();
        }

    }

    public MultiAdapter(c2_2 source, r7.n1_2 client) {
        // source is not kept; only the client becomes target.
        kind = 27;
        target = client;
    }

    public MultiAdapter(TextView textView) {
        kind = 5;
        target = new g1.g_2(textView);
    }

    public MultiAdapter(View view) {
        kind = 24;
        // API level 30 and up wraps the view in a0_2 with its b also set to the view; earlier
        // levels use u3.e_2.
        if (Build.VERSION.SDK_INT >= 30) {
            a0_2 compat = new a0_2(view);
            compat.b = view;
            target = compat;
        } else {
            target = new u3.e_2(view);
        }
    }

    public MultiAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiAdapter(ClipData clip, int src) {
        kind = 23;
        // target holds what au1.t returns for clip and src; build(), k(), m() and setExtras() cast
        // it to ContentInfo.Builder.
        target = au1.t(clip, src);
    }

    public MultiAdapter(int kind) {
        this.kind = kind;
        // Kind 20 gets the list read by applyTransform and kind 25 the consent map; 17 and every
        // other kind keep target null.
        switch (kind) {
            case 17:
                return;
            case 20:
                target = new ArrayList<>();
                return;
            case 25:
                target = new EnumMap<>(x1_2.class);
                return;
            default:
                target = null;
                return;
        }
    }

    public void applyTransform(Path path) {
        ArrayList arrayList = (ArrayList) target;
        int size = arrayList.size();
        // Walks the list from last entry to first, so later entries are applied to the path before
        // earlier ones.
        while (true) {
            size--;
            if (size >= 0) {
                t_2 trim = (t_2) arrayList.get(size);
                Matrix matrix = x3.i_2.a;
                // Null entries and entries whose a is true are skipped.
                if (trim != null && !trim.a) {
                    float f = 100.0f;
                    // d and e are divided by 100 and f by 360: d 50, e 100 and f 90 give 0.5, 1.0
                    // and 0.25.
                    x3.i_2.a(
                            path,
                            trim.d.l() / f,
                            trim.e.l() / f,
                            (trim.f.l() / 360.0f));
                }
            } else {
                return;
            }
        }
    }

    public MultiAdapter(EnumMap map) {
        kind = 25;
        // Copies into a fresh EnumMap, so later puts here do not change the caller's map.
        EnumMap enumMap = new EnumMap(x1_2.class);
        this.target = enumMap;
        enumMap.putAll(map);
    }

    @Override
    public Object zza() {
        switch (kind) {
            case 15:
                // Kind 15 builds an m7.d_2 from the Application held in the b_4 of the u3.d_2
                // target.
                Application application = (Application) ((u3.d_2) target).b_4;

                return new m7.d_2(application);
            default:
                m0_2 provider = (m0_2) target;
                Object result;
                // Other kinds delegate to the m0_2 provider; with no provider, qa_2.a() runs and
                // null is returned.
                if (provider != null) {
                    result = provider.zza();
                } else {
                    qa_2.a();
                    result = null;
                }
                return result;
        }
    }

    @Override
    public c9.b_2 zza_3() {
        n6.i_2 loader = (n6.i_2) target;
        // Calls the n6.i_2 loader's e4 with its c, "BANNER", an empty Bundle, zero and nulls, and
        // returns zzb() of the result's b.
        return (c9.b_2) loader.e4(loader.c, null, "BANNER",
                null, null, 0, null, new Bundle(), null).b.zzb();
    }

    public void setConsentStatus(x1_2 type, int variable) {
        r7.i_2 source;
        // -30 gives TCF, -20 and 0 both give API, -10 gives MANIFEST, 30 gives INITIALIZATION and
        // any other value UNSET; for example 5 stores UNSET.
        if (variable != -30) {
            if (variable != -20) {
                if (variable != -10) {
                    if (variable != 0) {
                        source = variable != 30 ? r7.i_2.UNSET : r7.i_2.INITIALIZATION;
                    } else {
                        source = r7.i_2.API;
                    }
                } else {
                    source = r7.i_2.MANIFEST;
                }
            } else {
                source = r7.i_2.API;
            }
        } else {
            source = r7.i_2.TCF;
        }

        ((EnumMap) target).put(type, source);
    }
}
