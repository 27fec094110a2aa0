/*
 * When the dialog appears, finds its design_bottom_sheet view and sets K to false on that view's
 * BottomSheetBehavior.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elneria.rbxcounter.rbxcalculator.tips.R;

import sheet.SheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        // The shown dialog must be a SheetDialog because of the cast; if the sheet view is absent,
        // nothing is changed.
        View sheetView = ((SheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        if (sheetView != null) {
            BottomSheetBehavior.from(sheetView).K = false;
        }
    }
}
