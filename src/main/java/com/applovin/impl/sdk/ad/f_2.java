/*
 * The splash consent request's success listener (kind 6): shows the consent form when one is
 * required, and hands its outcome to the consent step (androidx.fragment.app.g_2).
 */
package com.applovin.impl.sdk.ad;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import androidx.fragment.app.g_2;

public final class f_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Activity activity;
    public final g_2 consentStep;

    public f_2(int kind, Activity activity, g_2 consentStep) {
        this.kind = kind;
        this.activity = activity;
        this.consentStep = consentStep;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, consentStep);
    }
}
