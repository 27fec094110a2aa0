/*
 * Stand-in name for androidx.core's ContentInfoCompat.BuilderCompat: build a content info with its
 * link Uri (k), flags (m) and extras.
 */
package q0;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    g_2 build();

    void k(Uri uri);

    void m(int flags);

    void setExtras(Bundle extras);
}
