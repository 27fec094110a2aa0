/* Stand-in for an AppLovin SDK internal ad presenter (the AppLovin SDK is not here, so nothing is shown). */
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinAd;

public final class n2_2 {
    public static void a(n2_2 owner, Object lifecycle, AppLovinAd ad, ViewGroup container, Activity activity) {
    }
}
