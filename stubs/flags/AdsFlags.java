/* Stand-in for the Google Mobile Ads SDK's flag reader as the storage cleanup reads it. */
package flags;

import com.google.android.gms.internal.ads.lk;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final lk.Reader values = new lk.Reader();
}
