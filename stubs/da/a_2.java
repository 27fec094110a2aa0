/*
 * Stand-in name for the ad callback MultiAdapter answers for the welcome-back screen: b the ad
 * closed, c the activity it shows on, d and e go on after it (the screen closes).
 */
package da;

import android.app.Activity;

public interface a_2 {
    void b();

    Activity c();

    void d();

    void e();
}
