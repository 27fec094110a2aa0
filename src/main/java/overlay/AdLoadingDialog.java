/*
 * The dialog AppOpenAdManager shows while its ad loads or is about to show: a spinner that cannot
 * be dismissed by the user.
 */
package overlay;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public final class AdLoadingDialog extends Dialog {
    public AdLoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
