/*
 * Progress dialog inflated from loading_dialog with a theme chosen by the caller. It adds no
 * listeners of its own.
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

public final class LoadingDialog extends BaseBindingDialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.loading_dialog, null, false);
        // Only pbLoading is checked. The binding is a TranslatingBinding built from the root with
        // variant 2, so the progress view is not kept in it.
        if (((SolidCircularProgressView) ViewBindings.findChildViewById(inflate, R.id.pbLoading)) != null) {
            return new TranslatingBinding((ConstraintLayout) inflate, 2);
        }
        // When pbLoading is absent, its resource name goes to l_2.l and null is returned.
        com.google.firebase.messaging.l_2.l("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.pbLoading)));
        return null;
    }
}
