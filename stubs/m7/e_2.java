/* Stand-in for the User Messaging Platform SDK's application provider. */
package m7;

import android.app.Application;

public final class e_2 implements n0_2 {
    private final Application application;

    public e_2(Application application) {
        this.application = application;
    }

    @Override
    public Application zza() {
        return application;
    }
}
