package backhandler;

import androidx.fragment.app.FragmentActivity;

/** The helper objects an activity builds for itself, such as its draw-ready executor. */
public final class ActivityComponents {
    public final FragmentActivity activity;
    public final DrawReadyExecutor drawReadyExecutor;

    private ActivityComponents(FragmentActivity activity) {
        this.activity = activity;
        this.drawReadyExecutor = new DrawReadyExecutor(activity);
    }

    public static ActivityComponents create(FragmentActivity activity) {
        return new ActivityComponents(activity);
    }
}
