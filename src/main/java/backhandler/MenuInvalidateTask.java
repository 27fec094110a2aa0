package backhandler;

import androidx.fragment.app.o0_2;

public final class MenuInvalidateTask implements Runnable {
    public final int action;
    public final o0_2 fragment;

    public MenuInvalidateTask(o0_2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Action 0 goes through HostActivity. Any other value invalidates the menu directly.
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
