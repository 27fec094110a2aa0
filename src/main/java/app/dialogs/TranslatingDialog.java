/*
 * Full-screen progress dialog that closes itself on a timer. setupViews installs a
 * ShowDismissListener, which on each show posts a deferred call to a handler built lazily from a
 * TaggedFactory. dismiss removes every pending callback on that handler before the normal
 * dismissal, so a timed call does not fire after a manual close. dismissDelay is read at show
 * time, so a new value must be set before show to take effect.
 */
package app.dialogs;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseBindingDialog;


import com.google.firebase.messaging.l_2;
import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.base.SolidCircularProgressView;

import databinding.TranslatingBinding;


import app.scratchcard.data.ViewBinder;

public final class TranslatingDialog extends BaseBindingDialog {
    /**
     * Handler created on the first getValue, which comes from the first show or the first dismiss.
     */
    public final Lazy dismissHandler$delegate;
    public long dismissDelay = 3000L;

    public TranslatingDialog(Context context) {
        super(context, R.style.full_screen_dialog);
        actions.TaggedFactory handlerFactory = new actions.TaggedFactory(4);
        this.dismissHandler$delegate = LazyKt.lazy(handlerFactory);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_translating, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.pbLoading;
        // The progress view and the two text views are only checked for presence.
        // TranslatingBinding receives just the root and a 0 tag.
        if ((SolidCircularProgressView) ViewBindings.findChildViewById(view, R.id.pbLoading) != null) {
            missingId = R.id.tv_content;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_content) != null) {
                missingId = R.id.tv_title;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                    return new TranslatingBinding((ConstraintLayout) view, 0);
                }
            }
        }
        // missingId names the first lookup that returned null, and null is then returned as the
        // binding.
        l_2.l("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void setupViews() {
        setOnShowListener(new ShowDismissListener(this));
    }

    @Override
    public final void dismiss() {
        ((Handler) this.dismissHandler$delegate.getValue()).removeCallbacksAndMessages(null);
        // Pending callbacks are removed first, so the delayed call posted on show cannot run after
        // this dismissal.
        super.dismiss();
    }
}
