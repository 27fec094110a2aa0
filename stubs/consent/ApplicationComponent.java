/* Stand-in for the User Messaging Platform SDK's application-scoped component. */
package consent;

import android.app.Application;

public final class ApplicationComponent {
    public final Application application;

    public ApplicationComponent(Application application) {
        this.application = application;
    }
}
