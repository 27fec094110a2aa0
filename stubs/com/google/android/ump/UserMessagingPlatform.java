/* Stand-in for the User Messaging Platform (consent) SDK's entry point: no consent form is ever required. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import m7.f_2;
import m7.l_2;
import m7.r0_2;
import m7.w0_2;

public final class UserMessagingPlatform {
    private static r0_2 consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new r0_2(new f_2(), new w0_2(), new l_2());
        }
        return consentInformation;
    }

    /** Shows the consent form when one is required; none is, so the listener hears at once that there is nothing to show. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
