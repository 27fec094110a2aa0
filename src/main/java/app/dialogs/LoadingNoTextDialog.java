/*
 * Progress dialog inflated from loading_dialog_no_text with a theme chosen by the caller. It
 * differs from LoadingDialog only in layout and binding variant.
 */
package app.dialogs;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseBindingDialog;


import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.base.SolidCircularProgressView;

import databinding.TranslatingBinding;

import app.scratchcard.data.ViewBinder;

public final class LoadingNoTextDialog extends BaseBindingDialog {

    public LoadingNoTextDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.loading_dialog_no_text, null, false);
        // Only pbLoading is checked. The binding is a TranslatingBinding built from the root with
        // variant 3, so the progress view is not kept in it.
        if (((SolidCircularProgressView) ViewBindings.findChildViewById(inflate, R.id.pbLoading)) != null) {
            return new TranslatingBinding((ConstraintLayout) inflate, 3);
        }
        // When pbLoading is absent, its resource name goes to l_2.l and null is returned.
        com.google.firebase.messaging.l_2.l("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.pbLoading)));
        return null;
    }
}
