/* Stands in for play-services-base's Api (a final class) under the name the code builds: api is that Api, built from the name, client builder and key. */
package api;

import callback.ClientTag;


import com.google.android.gms.common.api.Api;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ApiDescriptor {
    public final Api<Api.ApiOptions> api;

    public ApiDescriptor(String name, Api.AbstractClientBuilder builder, ClientTag tag) {
        api = new Api<>(name, builder, tag.key);
    }
}
