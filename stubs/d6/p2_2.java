/* Stand-in for the Google Mobile Ads SDK's MediaContent implementation. */
package d6;

import com.google.android.gms.internal.ads.sm;

import x5.m_2;
import x5.s_2;

public final class p2_2 implements m_2 {
    public final sm a;
    public final s_2 b = new s_2();

    public p2_2(sm delegate) {
        this.a = delegate;
    }
}
