/*
 * Stand-in name for lottie's Utils: a applies a trim (start, end, offset as fractions) to a path.
 */
package x3;

import android.graphics.Matrix;
import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

public final class i_2 {
    /** A shared scratch matrix. */
    public static final Matrix a = new Matrix();

    private i_2() {
    }

    public static void a(Path path, float startValue, float endValue, float offsetValue) {
        Utils.applyTrimPathIfNeeded(path, startValue, endValue, offsetValue);
    }
}
