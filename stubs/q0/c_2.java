/*
 * Stand-in name for androidx.core's ContentInfoCompat API 31 helpers: h sets the link Uri, i the
 * extras.
 */
package q0;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class c_2 {
    private c_2() {
    }

    public static void h(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void i(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
