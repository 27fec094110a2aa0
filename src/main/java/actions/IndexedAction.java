package actions;

import app.functions.Callback;
import kotlin.Unit;

import backhandler.OnBackPressedHelper;

/** A no-argument action chosen by index; the one known, 18, runs a back helper's fallback on-back-pressed task. */
public final class IndexedAction implements Callback {
    public final int index;
    public final Object target;

    public IndexedAction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((OnBackPressedHelper) target).onBackPressed.run();
        return Unit.INSTANCE;
    }
}
