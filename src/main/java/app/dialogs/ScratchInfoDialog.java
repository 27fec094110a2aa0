/*
 * Full-screen dialog built from dialog_best_luck that attaches an ActionLambda holding this dialog
 * to its Try Again text. The ScratchCardCallback passed in is kept as a public field.
 */
package app.dialogs;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tips.ui.ActionLambda;

import app.ui.base.BaseBindingDialog;


import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.ExtensionViewKt;

import databinding.DialogBestLuckBinding;

import app.scratchcard.ui.ScratchCardCallback;

import app.scratchcard.data.ViewBinder;

public final class ScratchInfoDialog extends BaseBindingDialog {

    /**
     * Set once in the constructor; no code in this class reads it.
     */
    public final ScratchCardCallback callback;

    public ScratchInfoDialog(Context context, ScratchCardCallback callback) {
        super(context, R.style.full_screen_dialog);
        this.callback = callback;
    }

    @Override
    public void setupListeners() {
        // getBinding() must already hold the DialogBestLuckBinding returned by inflateBinding(),
        // since it is cast to that type here.
        ExtensionViewKt.tap(((DialogBestLuckBinding) getBinding()).tvTryAgain, new ActionLambda(1, this));
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Checks ivCup, tv_content, tv_title and tvTryAgain in that order, and only tvTryAgain is
        // kept in the binding. missingId always names the first view not found, so the error
        // reports the real gap.
        View inflate = layoutInflater.inflate(R.layout.dialog_best_luck, null, false);
        int missingId = R.id.ivCup;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCup)) != null) {
            missingId = R.id.tv_content;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_content)) != null) {
                missingId = R.id.tv_title;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                    missingId = R.id.tvTryAgain;
                    TextView tvTryAgain = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTryAgain);
                    if (tvTryAgain != null) {
                        return new DialogBestLuckBinding((ConstraintLayout) inflate, tvTryAgain);
                    }
                }
            }
        }
        // On a missing view, the resource name is passed to l_2.l and null is returned instead of
        // a binding.
        com.google.firebase.messaging.l_2.l("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }
}
