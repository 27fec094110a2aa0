/* Stand-in for the User Messaging Platform SDK's ConsentInformation implementation: answers each update at once from its own state. */
package m7;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class r0_2 implements ConsentInformation {
    public final f_2 a;
    public final w0_2 b;
    public final l_2 c;
    /** Guards g. */
    public final Object e = new Object();
    /** An update request is in progress. */
    public boolean g;
    private int consentStatus = ConsentStatus.UNKNOWN;

    public r0_2(f_2 a, w0_2 b, l_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public synchronized int getConsentStatus() {
        return consentStatus;
    }

    @Override
    public synchronized boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    /** With no consent form to show, an unknown status becomes NOT_REQUIRED and the update succeeds. */
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        synchronized (e) {
            g = true;
        }
        synchronized (this) {
            if (consentStatus == ConsentStatus.UNKNOWN) {
                consentStatus = ConsentStatus.NOT_REQUIRED;
            }
        }
        synchronized (e) {
            g = false;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    @Override
    public synchronized void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
    }
}
