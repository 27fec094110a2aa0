/* Stands in for appcompat's AppCompatResources.getColorStateList under its short name; hands on to it. */
package h3;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class f_2 {
    private f_2() {
    }

    public static ColorStateList o(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
