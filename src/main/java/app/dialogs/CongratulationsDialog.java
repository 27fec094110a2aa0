/*
 * Full-screen dialog that announces a reward. It is built on the base dialog's three hooks:
 * inflateBinding builds the view binding, setupViews fills the title and the reward text, and
 * setupListeners wires the close icon and the collect button. The binding is created only after
 * each required child view has been found in turn. The two taps use DialogClickHandler instances
 * that differ only by a 0 or 1 tag and hold this dialog, so they can reach the two public
 * callbacks stored here.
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

import app.ui.base.BaseBindingDialog;


import com.google.firebase.messaging.l_2;
import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.ExtensionViewKt;

import databinding.CongratulationsBinding;

import app.functions.Callback;

import app.scratchcard.data.ViewBinder;

public final class CongratulationsDialog extends BaseBindingDialog {
    public final Callback onCollectClick;
    public final Callback onDismissClick;
    /**
     * Amount formatted into the content string, boxed as an Integer for the format argument.
     */
    public final int reward;

    public CongratulationsDialog(Context context, int reward, Callback collectClick, Callback dismissClick) {
        super(context, R.style.full_screen_dialog);
        this.reward = reward;
        this.onCollectClick = collectClick;
        this.onDismissClick = dismissClick;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent. The root is cast to ConstraintLayout when the binding is built,
        // so the layout's root must be that type.
        View view = layoutInflater.inflate(R.layout.dialog_congratulations, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
        if (ivClose != null) {
            missingId = R.id.ivCup;
            // ivCup is only checked for presence. The binding constructor never receives it.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivCup) != null) {
                missingId = R.id.tvCollect;
                TextView tvCollect = (TextView) ViewBindings.findChildViewById(view, R.id.tvCollect);
                if (tvCollect != null) {
                    missingId = R.id.tv_content;
                    TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                    if (tvContent != null) {
                        missingId = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            return new CongratulationsBinding((ConstraintLayout) view, ivClose, tvCollect, tvContent, tvTitle);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. missingId still holds the id that failed, because
        // it is advanced just before each check; for example, a layout without tvCollect reports
        // that id's resource name. Null is then returned as the binding.
        l_2.l("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Assumes inflateBinding produced a CongratulationsBinding; each access casts getBinding and
     * reads a field from it.
     */
    @Override
    public final void setupViews() {
        ((CongratulationsBinding) getBinding()).tvTitle.setText(getContext().getString(R.string.congratulations1));
        ((CongratulationsBinding) getBinding()).tvContent.setText(getContext().getString(R.string.you_won_d_rbx, Integer.valueOf(this.reward)));
    }

    @Override
    public final void setupListeners() {
        // Tag 0 on the close icon and tag 1 on the collect text let one handler class tell the two
        // taps apart.
        ExtensionViewKt.tap(((CongratulationsBinding) getBinding()).ivClose, new DialogClickHandler(this, 0));
        ExtensionViewKt.tap(((CongratulationsBinding) getBinding()).tvCollect, new DialogClickHandler(this, 1));
    }
}
