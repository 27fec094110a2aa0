/*
 * Full-screen dialog showing a reward amount, with a single collect button. The base dialog's
 * hooks work together: inflateBinding checks that the cup image, the collect button, the content
 * text and the title text exist, and binds only the collect and content views. setupViews puts the
 * reward into the content text through a format string. setupListeners attaches an ActionLambda
 * holding this dialog to the collect button, through which onTapCallback can be reached.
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
import actions.TaggedAction;

import app.ui.base.BaseBindingDialog;


import com.google.firebase.messaging.l_2;
import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.ExtensionViewKt;

import databinding.UpdateSuccessBinding;

import app.tips.ui.ActionLambda;

import app.scratchcard.data.ViewBinder;

public final class UpdateSuccessDialog extends BaseBindingDialog {
    public final TaggedAction onTapCallback;
    /**
     * Boxed as an Integer and substituted into the content format string. The title keeps whatever
     * text the layout gives it.
     */
    public final int reward;

    public UpdateSuccessDialog(Context context, int reward, TaggedAction onTapCallback) {
        super(context, R.style.full_screen_dialog);
        this.reward = reward;
        this.onTapCallback = onTapCallback;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_update_successfully, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.ivCup;
        // Only tvCollect and tvContent go into the binding. ivCup and tv_title must exist but are
        // not kept.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivCup) != null) {
            missingId = R.id.tvCollect;
            TextView tvCollect = (TextView) ViewBindings.findChildViewById(view, R.id.tvCollect);
            if (tvCollect != null) {
                missingId = R.id.tv_content;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                if (tvContent != null) {
                    missingId = R.id.tv_title;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                        return new UpdateSuccessBinding((ConstraintLayout) view, tvCollect, tvContent);
                    }
                }
            }
        }
        // missingId names the first lookup that failed, since it is advanced just before each
        // check; for example, a missing tv_content reports that id's resource name.
        l_2.l("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void setupViews() {
        ((UpdateSuccessBinding) getBinding()).tvContent.setText(getContext().getString(R.string.you_won_d_rbx, Integer.valueOf(this.reward)));
    }

    /**
     * The first argument selects which action ActionLambda performs.
     */
    @Override
    public final void setupListeners() {
        // The collect text is the only view given a tap handler in this dialog.
        ExtensionViewKt.tap(((UpdateSuccessBinding) getBinding()).tvCollect, new ActionLambda(2, this));
    }
}
