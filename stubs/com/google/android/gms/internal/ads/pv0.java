/* Stand-in for the Google Mobile Ads SDK's client registry entry that BannerAdController reads while sizing a banner; it holds nothing. */
package com.google.android.gms.internal.ads;

public final class pv0 {
}
