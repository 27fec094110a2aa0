/*
 * Lets one object serve as many different callback interfaces, each instance pairing an integer
 * tag with a component object. Each interface method casts the component to the type its branch
 * expects and either forwards to a static helper or runs the body inline, with the tag choosing
 * the branch where a method has more than one. A given instance therefore works only for the
 * interface methods its tag and component were chosen for; a mismatched component fails with
 * ClassCastException when the callback fires. The inline bodies report ad loads for three ad
 * kinds, create objects reflectively, send a gzip-compressed JSON POST and map its outcome to a
 * status result, and run two SQLite transactions over event-store tables.
 */
package app.dispatch;

import com.google.gson.internal.reflect.ReflectionHelper;
import androidx.activity.result.ActivityResultCallback;
import app.ads.interstitial.InterstitialController;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import app.functions.OneArgFunction;

import com.applovin.impl.h5_2;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.c_2;
import com.applovin.impl.sdk.d_2;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.nw0;
import com.google.android.gms.internal.ads.u6_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.elneria.rbxcounter.rbxcalculator.tips.open.intro.IntroActivity;
import com.elneria.rbxcounter.rbxcalculator.tips.open.setting.SettingActivity;

import adclient.AdService;
import adclient.ResponseDetails;

import adinfo.AdEventListener;
import adinfo.AdapterSummary;
import adinfo.ResponseSummary;

import adreport.AdEventReporter;

import adutil.StepState;

import app.ads2.AppOpenAdManager;

import backend.TransportBackend;

import callbacks.SuccessHandler;

import creation.InstanceAllocator;
import creation.InstanceFactory;

import events.EventCallback;

import app.util2.TaggedHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.scratchcard.data.ViewBinder;

import mapping.MapFunction;

import ads.nativead.NativeAdController;

import payload.BatchedRequest;
import payload.ServerResponse;


import androidx.activity.result.ActivityResult;

import storage.EventStore;

import sync.GuardedBlock;

import l5.k;

public final class TaggedDispatcher implements EventListener.Factory, MapFunction, c_2.b_2, DaemonRequest.Callback,
        LoginClient.OnCompletedListener, ActivityResultCallback<Object>, ImageRequest.Callback, Deferred.DeferredHandler, Continuation,
        SuccessContinuation, AdEventListener, InstanceFactory, OnSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, GuardedBlock {
    // Selects which callback body a method runs for the wrapped component.
    public final int tag;
    /**
     * The object every callback acts on; its runtime type must match what the branch for the
     * current tag casts it to, and methods without a switch ignore the tag and cast it
     * unconditionally.
     */
    public final Object component;

    /**
     * Nothing is checked here, so a wrong tag or component type only shows up later, as a
     * ClassCastException inside whichever callback is invoked.
     */
    public TaggedDispatcher(int tag, Object component) {
        this.tag = tag;
        this.component = component;
    }

    @Override
    public void onActivityResult(Object value) {
        // Tag 8 forwards to LoginFragment with a OneArgFunction component; every other tag treats
        // the component as an IntroActivity.
        switch (this.tag) {
            case 8:
                LoginFragment.i((OneArgFunction) this.component, (ActivityResult) value);
                return;
            default:
                {
                    IntroActivity activity = (IntroActivity) this.component;
                    ActivityResult outcome = (ActivityResult) value;
                    int state = IntroActivity.state;
                    // -1 is Android's RESULT_OK, so only a successful result marks the activity,
                    // moves its pager to page index 2 and clears the navigating flag; a cancelled
                    // or other result leaves the activity untouched.
                    if (outcome.getResultCode() == -1) {
                        activity.resultOk = true;
                        activity.getBinding().viewPager.setCurrentItem(2);
                        activity.navigating = false;
                    }
                    return;
                }
        }
    }

    @Override
    public Object apply(Object value) {
        // Ignores the tag and forwards the component and argument to the static helper, returning
        // its result unchanged.
        return com.applovin.impl.sdk.ad.b_2.a((e_2) this.component, (h5_2) value);
    }

    @Override
    public void reportAdLoaded(nw0 event) {
        // Tag 17 reads an AppOpenAdManager, tag 20 an InterstitialController and any other tag a
        // NativeAdController; each branch derives an AdapterSummary, or null, and reports it under
        // its own label.
        switch (this.tag) {
            case 17:
                {
                    lh appOpenAd = ((AppOpenAdManager) this.component).ad;
                    ResponseDetails details = null;
                    AdapterSummary adapter = null;
                    // With no ad loaded the adapter stays null, yet the report below is still
                    // sent, with a null adapter.
                    if (appOpenAd != null) {
                        try {
                            // Lets the catch compile where the callee declares no RemoteException.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            details = appOpenAd.a.e();
                        } catch (RemoteException e) {
                            // A failed remote call is only logged; details stays null and the
                            // ResponseSummary below is still built from that null.
                            StepState.log("#007 Could not call remote method.", e);
                        }
                        adapter = new ResponseSummary(details).loadedAdapter;
                    }
                    AdEventReporter.report("AppOpen", adapter, event);
                    return;
                }
            case 20:
                {
                    lp interstitialAd = (lp) ((InterstitialController) this.component).ad;
                    ResponseDetails details = null;
                    AdapterSummary adapter = null;
                    if (interstitialAd != null) {
                        try {
                            // Lets the catch compile where the callee declares no RemoteException.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            AdService service = interstitialAd.c;
                            // A missing service leaves details null, which takes the same path as
                            // a failed remote call.
                            if (service != null) {
                                details = service.getResponseDetails();
                            }
                        } catch (RemoteException e) {
                            StepState.log("#007 Could not call remote method.", e);
                        }
                        adapter = new ResponseSummary(details).loadedAdapter;
                    }
                    AdEventReporter.report("Inter", adapter, event);
                    return;
                }
            default:
                {
                    ls nativeAd = ((NativeAdController) this.component).nativeAd;
                    ResponseSummary summary;
                    AdapterSummary adapter;
                    // The assignment inside the condition runs only when nativeAd is non-null, so
                    // c() is never called on null; a null summary also yields a null adapter.
                    if (nativeAd != null && (summary = nativeAd.c()) != null) {
                        adapter = summary.loadedAdapter;
                    } else {
                        adapter = null;
                    }
                    AdEventReporter.report("Native", adapter, event);
                    return;
                }
        }
    }

    @Override
    public Object createInstance() {
        // Tag 21 holds a no-arg Constructor to invoke; any other tag holds a Class that is
        // allocated without running a constructor.
        switch (this.tag) {
            case 21:
                {
                    Constructor constructor = (Constructor) this.component;
                    Object instance = null;
                    try {
                        // A null argument array is accepted by Constructor.newInstance for a
                        // zero-parameter constructor and counts as no arguments.
                        instance = constructor.newInstance(null);
                    } catch (InstantiationException e) {
                        // Only InstantiationException is wrapped directly; the next two failures
                        // go to a helper, and if that helper returns normally, instance stays null
                        // and null is returned.
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                    } catch (InvocationTargetException e) {
                        androidx.fragment.app.a_2.h("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                    } catch (IllegalAccessException e) {
                        androidx.fragment.app.a_2.h("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                    }
                    return instance;
                }
            default:
                {
                    Class cls = (Class) this.component;
                    try {
                        // Any exception from the allocator is rethrown as a RuntimeException that
                        // names the class, so callers see a single unchecked failure type.
                        return InstanceAllocator.DEFAULT.allocate(cls);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                    }
                }
        }
    }

    @Override
    public EventListener create(Call call) {
        // Ignores the tag; a new listener is produced for each call from the wrapped listener.
        return Util.a((EventListener) this.component, call);
    }

    /**
     * Uses request.first as the target URL, request.second as the batch to encode and
     * request.third as an optional API key; the result carries the status code, a redirect URL or
     * null, and a wait time in milliseconds.
     */
    public u6_2 send(TaggedHolder request) throws IOException {
        TransportBackend transportBackend = (TransportBackend) this.component;
        URL url = (URL) request.first;
        String logTag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's configuration.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(transportBackend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed, so a 301, 302 or 307 reaches the check below and its
        // Location is handed back to the caller instead.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.third;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Try-with-resources closes the gzip stream before the raw output stream, which lets the
        // gzip trailer be written before the body ends.
        try (OutputStream outputStream = connection.getOutputStream();
             GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            transportBackend.encoder.encode((BatchedRequest) request.second, new BufferedWriter(new OutputStreamWriter(gzipStream)));
        } catch (ConnectException | UnknownHostException e) {
            ViewBinder.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new u6_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            ViewBinder.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new u6_2(400, null, 0L);
        }
        // Failures from here on are not mapped to a status; they propagate as IOException to the
        // caller of send.
        int responseCode = connection.getResponseCode();
        Integer boxedCode = responseCode;
        String statusTag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", boxedCode));
        }
        ViewBinder.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        ViewBinder.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // A redirect returns its code with the Location header parsed as a URL and a wait of zero.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new u6_2(responseCode, new URL(connection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 code, for example 404, returns that code with no URL and a zero wait.
        if (responseCode != 200) {
            return new u6_2(responseCode, null, 0L);
        }
        // The body is decompressed only when the response declares gzip; for example, a header of
        // "gzip" wraps the stream, while a missing header reads it as-is.
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            // Only nextRequestWaitMillis is kept from the parsed response; the rest of the body is
            // discarded.
            long waitMillis = ServerResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
            return new u6_2(responseCode, null, waitMillis);
        }
    }

    @Override
    public Object execute() {
        // Tag 28 resets the dropped-event state through an InterstitialController's store; any
        // other tag schedules jobs for pending transport contexts.
        switch (this.tag) {
            case 28:
                {
                    EventStore store = (EventStore) ((InterstitialController) this.component).i;
                    SQLiteDatabase database = store.getDatabase();
                    // Both statements run in one transaction: if either throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back, so the
                    // deleted rows and the new timestamp are committed together or not at all.
                    database.beginTransaction();
                    try {
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        // The current clock reading is concatenated directly into the SQL as a
                        // numeric literal.
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
            default:
                {
                    EventCallback eventCallback = (EventCallback) this.component;
                    SQLiteDatabase database = ((EventStore) eventCallback.eventStore).getDatabase();
                    database.beginTransaction();
                    ArrayList contexts;
                    try {
                        // The join with DISTINCT returns each transport context that has at least
                        // one row in events, once, however many events it has.
                        Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                        try {
                            contexts = new ArrayList<>();
                            while (cursor.moveToNext()) {
                                byte[] extras = null;
                                // Column 1 gives the backend name, column 2 is converted to a
                                // priority through valueOf, and column 3 holds the extras.
                                TaggedHolder builder = k.builder();
                                builder.setBackendName(cursor.getString(1));
                                builder.third = v5.a_2.valueOf(cursor.getInt(2));
                                String encodedExtras = cursor.getString(3);
                                if (encodedExtras != null) {
                                    // Extras are stored Base64-encoded and decoded with flags 0,
                                    // Android's DEFAULT; a null column leaves extras null rather
                                    // than empty.
                                    extras = Base64.decode(encodedExtras, 0);
                                }
                                builder.second = extras;
                                contexts.add(builder.buildEvent());
                            }
                        } finally {
                            // The cursor is closed in its own finally, so it is released before
                            // the transaction ends even when building a context throws.
                            cursor.close();
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Jobs are scheduled only after endTransaction, so scheduling happens outside
                    // the database transaction and uses the contexts already collected.
                    int size = contexts.size();
                    int index = 0;
                    while (index < size) {
                        Object item = contexts.get(index);
                        index++;
                        k context = (k) item;
                        ((TaggedHolder) eventCallback.scheduler).scheduleJob(context, 1, false);
                    }
                    return null;
                }
        }
    }

    @Override
    public void handle(Provider provider) {
        // Tag 10 forwards to the native-component proxy; any other tag forwards a remote-config
        // listener.
        switch (this.tag) {
            case 10:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.component, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.component, provider);
                return;
        }
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        // Tag 4 forwards to the choose dialog, tag 5 to the create dialog and any other tag to the
        // switch dialog, each receiving the same GraphResponse.
        switch (this.tag) {
            case 4:
                ContextChooseDialog.a((ContextChooseDialog) this.component, graphResponse);
                return;
            case 5:
                ContextCreateDialog.a((ContextCreateDialog) this.component, graphResponse);
                return;
            default:
                ContextSwitchDialog.a((ContextSwitchDialog) this.component, graphResponse);
                return;
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((consent.ConsentStepListener) this.component).b(formError);
    }

    @Override
    public void onSuccess(Object value) {
        // Ignores the tag and passes the value unchanged to the handler.
        SuccessHandler handler = (SuccessHandler) this.component;
        int id = SettingActivity.defaultValue;
        handler.invoke(value);
    }

    @Override
    public Object then(Task task) {
        // Tags 12, 13 and 14 each forward to their own helper with the task; any other tag wraps a
        // SuccessContinuation, and the helper's return value becomes the continuation's result.
        switch (this.tag) {
            case 12:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.component, task);
            case 13:
                return Utils.a((CountDownLatch) this.component, task);
            case 14:
                return CrashlyticsWorker.d((Runnable) this.component, task);
            default:
                return CrashlyticsWorker.e((SuccessContinuation) this.component, task);
        }
    }

    @Override
    public void onCompleted(ImageResponse imageResponse) {
        // Ignores the tag and hands the image response to the profile picture view's static
        // handler.
        ProfilePictureView.a((ProfilePictureView) this.component, imageResponse);
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        // Ignores the tag; the login result goes to the fragment's static completion handler.
        LoginFragment.j((LoginFragment) this.component, result);
    }

    @Override
    public Task then(Object value) {
        // Ignores the tag and returns the task produced from the stored fetch response and the
        // received config container.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.component, (ConfigContainer) value);
    }

    @Override
    public void a(c_2.a_2 event) {
        // Ignores the tag and forwards the event to the component's static handler.
        d_2.b((d_2) this.component, event);
    }
}
