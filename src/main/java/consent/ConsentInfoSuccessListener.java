/*
 * The splash consent request's success listener (kind 6): shows the consent form when one is
 * required, and hands its outcome to the consent step (ConsentStepListener).
 */
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;


public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Activity activity;
    public final ConsentStepListener consentStep;

    public ConsentInfoSuccessListener(int kind, Activity activity, ConsentStepListener consentStep) {
        this.kind = kind;
        this.activity = activity;
        this.consentStep = consentStep;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, consentStep);
    }
}
