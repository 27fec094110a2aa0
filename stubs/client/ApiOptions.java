/* Stands in for play-services-base's Api.ApiOptions under the name the code uses: it is that interface. */
package client;

import com.google.android.gms.common.api.Api;

public interface ApiOptions extends Api.ApiOptions {
}
