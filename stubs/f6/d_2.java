/* Stands in for the ads SDK's internal app-event holder, which passes app events on to its listener (d). */
package f6;

import com.google.android.gms.internal.ads.yy;

public class d_2 {
    public yy d;
}
