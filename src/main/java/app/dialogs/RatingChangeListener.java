/*
 * Keeps RateDialog.rating in step with the dialog's rating bar each time the user changes it.
 */
package app.dialogs;

import android.widget.RatingBar;

import com.nhatpq.librateapp.AndRatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateDialog rateDialog;

    public RatingChangeListener(RateDialog rateDialog) {
        this.rateDialog = rateDialog;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        RateDialog rateDialog = this.rateDialog;
        // Reads the bar's current rating rather than the f argument and matches its string form.
        // Whole stars "1.0" to "5.0" map to 1 to 5; anything else, such as 3.5 or 0.0, becomes 0.
        // Example: getRating() 4.0f gives "4.0" and rating 4.
        String valueOf = String.valueOf(((AndRatingBar) rateDialog.viewBinding.ratingBar).getRating());
        int rating;
        switch (valueOf) {
            case "1.0":
                rating = 1;
                break;
            case "2.0":
                rating = 2;
                break;
            case "3.0":
                rating = 3;
                break;
            case "4.0":
                rating = 4;
                break;
            case "5.0":
                rating = 5;
                break;
            default:
                rating = 0;
                break;
        }
        rateDialog.rating = rating;
    }
}
