/*
 * Suspendable task that starts a native ad request for a controller, in one of two modes fixed at
 * construction. Both modes build a loader through NativeAdController.buildAdLoader, add a test
 * device id to a RequestBuilder and wrap it in AdRequestData. Mode 0 passes a
 * actions.NoOpCallback listener, and mode 1 passes a TaggedCallback bound to the controller and
 * context. When both SDK flag checks pass, the request goes to the background executor as a
 * DeferredTask; otherwise it goes straight to loader.service.loadAd on the calling thread.
 */
package ads.nativead;

import coroutines.SuspendBlock;
import kotlin.ResultKt;
import android.content.Context;
import android.os.RemoteException;

import actions.TaggedCallback;

import adrequest.AdRequestData;
import adrequest.RequestBuilder;
import adrequest.RequestParcels;
import adrequest.SdkConfig;

import adsdk.NativeAdLoader;

import adutil.AdExecutors;
import adutil.AdLog;


import com.google.android.gms.internal.ads.lk;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.pl;

import app.functions.TwoArgAction;

import java.util.HashSet;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import runner.DeferredTask;


public final class LoadTask extends SuspendBlock implements TwoArgAction {
    /**
     * Any value other than 0 behaves as mode 1. create and invoke keep 0 as 0 and turn every other
     * value into 1.
     */
    public final int mode;
    public final NativeAdController controller;
    public final Context context;

    public LoadTask(NativeAdController nativeAdController, Context context, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.controller = nativeAdController;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (mode) {
            case 0: {
                Context context = this.context;
                return new LoadTask(controller, context, completion, 0);
            }
            default: {
                Context context = this.context;
                return new LoadTask(controller, context, completion, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (mode) {
            case 0: {
                LoadTask task = (LoadTask) create(scope, completion);
                Object unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                LoadTask task = (LoadTask) create(scope, completion);
                Object unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                actions.NoOpCallback listener = new actions.NoOpCallback(2);
                // Every run builds a new loader and request; nothing is reused between loads.
                NativeAdLoader loader = NativeAdController.buildAdLoader(this.controller, this.context, listener);
                RequestBuilder builder = new RequestBuilder();
                ((HashSet) builder.testDevices).add("YOUR_TEST_DEVICE_ID");
                AdRequestData request = new AdRequestData(builder);
                Context loaderContext = loader.context;
                pk.a(loaderContext);
                // When the SDK flag is on, the request is handed to the background executor.
                if ((Boolean) pl.c.p()) {
                    lk flag = pk.vc;
                    if ((Boolean) SdkConfig.instance.flags.get(flag)) {
                        // The method returns right after scheduling, so the load's outcome is not
                        // known here and no RemoteException can surface on this path.
                        AdExecutors.background.execute(new DeferredTask(12, loader, request, false));
                        return Unit.INSTANCE;
                    }
                }
                // On the direct path, a RemoteException from the service is logged and swallowed,
                // so the task still completes with Unit and no failure reaches the caller.
                try {
                    loader.service.loadAd(RequestParcels.create(loaderContext, request));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                NativeAdController controller = this.controller;
                Context context = this.context;
                // Mode 1 differs from mode 0 only in this listener, a TaggedCallback built with 1,
                // the controller and the context; every step after it matches mode 0.
                NativeAdLoader loader = NativeAdController.buildAdLoader(controller, context, new TaggedCallback(1, controller, context));
                RequestBuilder builder = new RequestBuilder();
                ((HashSet) builder.testDevices).add("YOUR_TEST_DEVICE_ID");
                AdRequestData request = new AdRequestData(builder);
                Context loaderContext = loader.context;
                pk.a(loaderContext);
                // When the SDK flag is on, the request is handed to the background executor.
                if ((Boolean) pl.c.p()) {
                    lk flag = pk.vc;
                    if ((Boolean) SdkConfig.instance.flags.get(flag)) {
                        AdExecutors.background.execute(new DeferredTask(12, loader, request, false));
                        return Unit.INSTANCE;
                    }
                }
                try {
                    loader.service.loadAd(RequestParcels.create(loaderContext, request));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
