/*
 * Stands in for play-services-base's TaskApiCall and its Builder under one name: the no-argument
 * form is the builder (methodKey, features, autoResolveMissingFeatures, call), the other the call
 * built from it, a TaskApiCall that runs the builder's remote call.
 */
package calls;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

@SuppressWarnings({"rawtypes", "unchecked"})
public class StepState extends TaskApiCall<Api.AnyClient, Object> {
    public int methodKey;
    public Feature[] features;
    public boolean autoResolveMissingFeatures = true;
    public RemoteCall call;

    public StepState() {
    }

    public StepState(StepState builder, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        super(features, autoResolveMissingFeatures, methodKey);
        this.call = builder.call;
    }

    @Override
    protected void doExecute(Api.AnyClient client, TaskCompletionSource<Object> source) throws RemoteException {
        call.accept(client, source);
    }
}
