/*
 * The splash consent step's outcome: told when the consent form is done (or the consent request
 * failed). When ads may be requested the startup goes on (b's onDone, with any form error);
 * otherwise the consent error path runs (onError, with the error code or null).
 */
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.functions.OneArgFunction;
import consent.ConsentManager;

public final class ConsentStepListener implements ConsentForm.OnConsentFormDismissedListener {
    public final OneArgFunction onError;
    public final ConsentManager consentManager;
    public final Activity activity;
    public final OneArgFunction onDone;

    public ConsentStepListener(OneArgFunction onError, ConsentManager consentManager, Activity activity, OneArgFunction onDone) {
        this.onError = onError;
        this.consentManager = consentManager;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        b(formError);
    }

    public void b(FormError formError) {
        if (consentManager.canRequestAds()) {
            onDone.invoke(formError);
        } else {
            onError.invoke(formError == null ? null : formError.getErrorCode());
        }
    }
}
