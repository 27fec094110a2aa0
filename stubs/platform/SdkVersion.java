/* Stands in for the desugar runtime's API level holder: the device's SDK level, null when unknown. */
package platform;

import android.os.Build;

public final class SdkVersion {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private SdkVersion() {
    }
}
