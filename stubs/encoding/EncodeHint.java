/*
 * Stand-in name for ZXing's com.google.zxing.EncodeHintType: its keys are ZXing's own.
 */
package encoding;

import com.google.zxing.EncodeHintType;

public final class EncodeHint {
    public static final EncodeHintType MARGIN = EncodeHintType.MARGIN;

    private EncodeHint() {
    }
}
