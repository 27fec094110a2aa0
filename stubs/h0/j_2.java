/* Stands in for androidx.core's ResourcesCompat under its short names: the shared TypedValue (a) and loading a font resource (a(...)); hands on to it. */
package h0;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class j_2 {
    public static final ThreadLocal a = new ThreadLocal();

    private j_2() {
    }

    /** Loads the font as a layout inflater does (not only from the cache). */
    public static Typeface a(Context context, int id, TypedValue value, int style, ResourcesCompat.FontCallback callback,
                             boolean fromInflater, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
