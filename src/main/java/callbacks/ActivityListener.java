/*
 * A view's listener that stands for the screen it belongs to: ScratchView's revealListener, whose
 * target is the ScratchCardActivity its reveal passes report to.
 */
package callbacks;

public final class ActivityListener {
    public final Object target;

    public ActivityListener(Object target) {
        this.target = target;
    }
}
