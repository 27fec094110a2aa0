/* Stand-in for the AppLovin SDK's MediationServiceImpl (the AppLovin SDK is not here, so nothing is shown). */
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.c3_2;
import com.applovin.impl.mediation.ads.a_2;

public final class MediationServiceImpl {
    public static void e(MediationServiceImpl service, c3_2 ad, h_2 adapter, Activity activity, a_2.a_3 listener) {
    }
}
