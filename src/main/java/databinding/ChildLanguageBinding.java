/*
 * View binding of R.layout.dialog_rate, built by RateDialog: the stars, the title and content
 * texts, submit, not now (btnCancel) and the thank-you view's got it (btnGotIt).
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nhatpq.librateapp.AndRatingBar;

public final class ChildLanguageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView btnCancel;
    public final TextView btnGotIt;
    public final TextView btnSubmit;
    public final AndRatingBar ratingBar;
    public final TextView tvContent;
    public final TextView tvTitle;

    public ChildLanguageBinding(ConstraintLayout rootView, TextView btnCancel, TextView btnGotIt, TextView btnSubmit,
            AndRatingBar ratingBar, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnGotIt = btnGotIt;
        this.btnSubmit = btnSubmit;
        this.ratingBar = ratingBar;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
