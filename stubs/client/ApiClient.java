/*
 * Stands in for play-services-base's GoogleApi under the name the code extends: it is that class;
 * execute(method, call) runs a TaskApiCall as a read (0), a write (1) or a best-effort write (2).
 */
package client;

import com.google.android.gms.common.api.Api;
import android.content.Context;

import api.ApiDescriptor;

import calls.StepState;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

public class ApiClient extends GoogleApi<Api.ApiOptions> {
    public ApiClient(Context context, ApiDescriptor api, Api.ApiOptions options, ApiSettings settings) {
        super(context, api.api, options, settings.settings);
    }

    public final Task<Object> execute(int method, StepState call) {
        switch (method) {
            case 0:
                return doRead(call);
            case 1:
                return doWrite(call);
            default:
                return doBestEffortWrite(call);
        }
    }
}
