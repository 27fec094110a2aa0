/*
 * Rating dialog built directly on Dialog. The constructor inflates dialog_rate, checks six views,
 * wraps them in a ChildLanguageBinding, sizes the window and wires the buttons and the rating bar.
 * rating starts at 5, matching the bar's initial 5 stars, and RatingChangeListener updates it
 * afterwards. Submit, cancel and got-it taps go to RateDialogHandler with indices 0, 1 and 2.
 * onRatedListener is not set by this constructor.
 */
package app.dialogs;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nhatpq.librateapp.AndRatingBar;
import com.elneria.rbxcounter.rbxcalculator.tips.R;
import com.elneria.rbxcounter.rbxcalculator.tips.utils.ExtensionViewKt;

import databinding.ChildLanguageBinding;

import listeners.RateDialogListener;

import app.scratchcard.data.ViewBinder;

public final class RateDialog extends Dialog {
    public RateDialogListener onRatedListener;
    public final ChildLanguageBinding viewBinding;
    /**
     * Either a whole-star value from 1 to 5, or 0 when RatingChangeListener sees a fractional
     * rating.
     */
    public int rating;

    public RateDialog(Context context) {
        super(context, R.style.full_screen_dialog);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_rate, null, false);
        // Each view that is found advances missingId to the next id, so on failure it names the
        // first absent view.
        int missingId = R.id.btn_cancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (btnCancel != null) {
            missingId = R.id.btn_got_it;
            TextView btnGotIt = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_got_it);
            if (btnGotIt != null) {
                missingId = R.id.btn_submit;
                TextView btnSubmit = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_submit);
                if (btnSubmit != null) {
                    missingId = R.id.ratingBar;
                    AndRatingBar andRatingBar = (AndRatingBar) ViewBindings.findChildViewById(inflate, R.id.ratingBar);
                    if (andRatingBar != null) {
                        missingId = R.id.tv_content;
                        TextView tvContent = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_content);
                        if (tvContent != null) {
                            missingId = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                            if (tvTitle != null) {
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                this.viewBinding = new ChildLanguageBinding(root, btnCancel, btnGotIt, btnSubmit, andRatingBar, tvContent, tvTitle);
                                // Set before any listener is attached, so the default agrees with
                                // the 5.0 stars set on the bar below.
                                this.rating = 5;
                                setContentView(root);
                                Window window = getWindow();
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                // Width and height are written into the attributes taken from the
                                // window, and are applied only when getWindow() returns a window.
                                attributes.width = -1;
                                attributes.height = -2;
                                Window currentWindow = getWindow();
                                if (currentWindow != null) {
                                    currentWindow.setAttributes(attributes);
                                    currentWindow.setSoftInputMode(16);
                                }
                                andRatingBar.setRating(5.0f);
                                ExtensionViewKt.tap(btnSubmit, new RateDialogHandler(this, 0));
                                ExtensionViewKt.tap(btnCancel, new RateDialogHandler(this, 1));
                                ExtensionViewKt.tap(btnGotIt, new RateDialogHandler(this, 2));
                                // The rating listener is attached after setRating(5.0f), so that
                                // initial value never reaches it.
                                andRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // After the missing view's name goes to l_2.l, the constructor throws, so no dialog is
        // returned with an unset binding.
        com.google.firebase.messaging.l_2.l("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        throw null;
    }
}
