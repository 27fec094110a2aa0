/* Stand-in for the Google Mobile Ads SDK's video options parcel. */
package d6;

import x5.t_2;

public final class c3_2 {
    public final t_2 a;

    public c3_2(t_2 videoOptions) {
        this.a = videoOptions;
    }
}
