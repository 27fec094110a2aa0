/* Stands in for appcompat's AppCompatDrawableManager (a()) and its ResourceManagerInternal (a); hands on to it. */
package n;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class r_2 {
    private static r_2 instance;
    public final Manager a = new Manager();

    public static synchronized r_2 a() {
        if (instance == null) {
            instance = new r_2();
        }
        return instance;
    }

    public static final class Manager {
        public Drawable d(Context context, int id, boolean failIfNotKnown) {
            return ResourceManagerInternal.get().getDrawable(context, id);
        }
    }
}
