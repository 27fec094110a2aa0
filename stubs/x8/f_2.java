/* Play In-App Review's review service under the name the rate dialog uses: the context the review manager works in. */
package x8;

import android.content.Context;

public final class f_2 {
    public final Context a;

    public f_2(Context context) {
        this.a = context;
    }
}
