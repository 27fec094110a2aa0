/* Stands in for play-services-base's Api.ClientKey (a final class) under the name the code builds: key is that key. */
package callback;

import com.google.android.gms.common.api.Api;

@SuppressWarnings("rawtypes")
public final class ClientTag {
    public final Api.ClientKey key = new Api.ClientKey();

    public ClientTag(int kind) {
    }
}
