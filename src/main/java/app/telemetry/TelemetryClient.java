/*
 * Uploads telemetry records through the client API described by API. upload wraps the record in a
 * call, tags it with the telemetry feature, and hands it to the inherited execute.
 */
package app.telemetry;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import android.content.Context;

import calls.StepState;

import com.google.android.gms.tasks.Task;

import api.ApiDescriptor;

import client.ApiSettings;
import client.ApiClient;

import features.TelemetryFeatures;


import service.TelemetryData;
import service.TelemetryLogger;

import app.ads.callback.AdCallbackHolder;
import callback.ClientTag;

public final class TelemetryClient extends ApiClient implements TelemetryLogger {
    public static final ApiDescriptor API = new ApiDescriptor("ClientTelemetry.API", new TelemetryClientBuilder(0), new ClientTag(18));

    public final Task upload(TelemetryData telemetryData) {
        // The builder collects the method key, the required feature, the auto-resolve flag and the
        // call that carries telemetryData. A second StepState is then built from these values for
        // execute.
        StepState builder = new StepState();
        builder.methodKey = 0;
        builder.features = new Feature[]{TelemetryFeatures.TELEMETRY};
        builder.autoResolveMissingFeatures = false;
        builder.call = new AdCallbackHolder(1, telemetryData);
        return execute(2, new StepState(builder, builder.features, builder.autoResolveMissingFeatures, builder.methodKey));
    }

    public TelemetryClient(Context context, ApiDescriptor api, Api.ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
