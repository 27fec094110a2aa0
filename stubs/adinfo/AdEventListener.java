/* Stand-in for the Google Mobile Ads SDK's OnPaidEventListener under the name the app's paid-event reporters implement. */
package adinfo;

import com.google.android.gms.internal.ads.nw0;

public interface AdEventListener {
    void reportAdLoaded(nw0 event);
}
