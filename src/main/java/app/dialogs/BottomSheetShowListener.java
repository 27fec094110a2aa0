/*
 * When the dialog appears, finds its design_bottom_sheet view and turns off dragging on that view's
 * BottomSheetBehavior.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elneria.rbxcounter.rbxcalculator.tips.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        // The shown dialog must be a BottomSheetDialog because of the cast; if the sheet view is absent,
        // nothing is changed.
        View sheetView = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        if (sheetView != null) {
            BottomSheetBehavior.from(sheetView).setDraggable(false);
        }
    }
}
