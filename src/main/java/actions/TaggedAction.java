/*
 * The app's no-argument actions, chosen by kind. 7: yes in the exit dialog of a screen (settings)
 * closes the app's task; 8: the welcome-back screen closes once its interstitial is over; 10: the
 * quiz result screen closes once its reward is collected.
 */
package actions;

import android.app.Activity;

import app.functions.Callback;
import kotlin.Unit;

public final class TaggedAction implements Callback {
    public final int kind;
    public final Object target;

    public TaggedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                ((Activity) target).finishAffinity();
                break;
            case 8:
            case 10:
                ((Activity) target).finish();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
