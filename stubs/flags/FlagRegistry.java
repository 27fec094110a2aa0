/* Stand-in for the Google Mobile Ads SDK's flag reader as the overlay controller reads it. */
package flags;

import com.google.android.gms.internal.ads.lk;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final lk.Reader flags = new lk.Reader();
}
