/* Stand-in for the Google Mobile Ads SDK's VideoOptions. */
package x5;

import com.google.android.gms.internal.ads.i5_2;

public final class t_2 {
    public final boolean startMuted;
    public final boolean customControlsRequested;

    public t_2(i5_2 builder) {
        this.startMuted = builder.a;
        this.customControlsRequested = builder.b;
    }
}
