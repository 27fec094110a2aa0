/*
 * What an InterstitialController reports to the screen that asked for the ad. When the ad closes
 * it calls b() then d(); when no ad is shown (not allowed, no network, blank id, a failed load or
 * show) it calls h() then d(). So d() ends every request once.
 */
package app.ads.interstitial;

import android.app.Activity;

public interface InterstitialShowHolder {
    /** The ad is on screen. */
    void a();

    /** The ad was dismissed. */
    void b();

    /** The activity the ad shows on. */
    Activity c();

    /** Go on, after the ad closed or after h(). */
    void d();

    /** The ad failed to show; h() follows. */
    void e();

    /** The ad failed to load; h() follows. */
    void g();

    /** No ad was shown; d() follows. */
    void h();
}
