/* Stand-in for the User Messaging Platform SDK's application-scoped module. */
package m7;

import android.app.Application;

public final class d_2 {
    public final Application a;

    public d_2(Application application) {
        this.a = application;
    }
}
