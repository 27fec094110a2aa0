/*
 * Runnable for posting menu work on an activity. Action 0 runs HostActivity.runMenuInvalidation;
 * any other value calls invalidateMenu directly.
 */
package backhandler;

import androidx.fragment.app.FragmentActivity;

public final class MenuInvalidateTask implements Runnable {
    public final int action;
    /**
     * Holds the FragmentActivity itself, whatever the field name says.
     */
    public final FragmentActivity fragment;

    public MenuInvalidateTask(FragmentActivity fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                HostActivity.runMenuInvalidation(this.fragment);
                break;
            default:
                this.fragment.invalidateMenu();
                break;
        }
    }
}
