/*
 * Margin layout params with one extra int of flags, built from XML attributes or from existing
 * params.
 */
package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlaggedMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Neither constructor sets it, so it starts at 0.
     */
    public int extraFlags;

    public FlaggedMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlaggedMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
