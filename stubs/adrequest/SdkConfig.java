/* Stand-in for the Google Mobile Ads SDK's flag reader as the native loader uses it. */
package adrequest;

import com.google.android.gms.internal.ads.lk;

public final class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();
    public final lk.Reader flags = new lk.Reader();
}
