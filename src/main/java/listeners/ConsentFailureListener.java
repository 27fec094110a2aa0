/*
 * The splash consent request's failure listener: hands the error to the consent callback
 * (consent.ConsentStepListener). tag is the kind the caller builds it with.
 */
package listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int tag;
    public final consent.ConsentStepListener component;

    public ConsentFailureListener(int tag, consent.ConsentStepListener component) {
        this.tag = tag;
        this.component = component;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        component.b(formError);
    }
}
