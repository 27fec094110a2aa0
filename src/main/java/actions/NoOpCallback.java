/*
 * The app's callbacks, chosen by kind. 2: after a NativeAdController loaded its ad for load(),
 * nothing more (TaggedListener draws it when the controller has a container; else it waits for
 * show()). 3: a LanguageAdapter's row tap before its screen sets one, nothing.
 */
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements Function1<Object, Object>, app.functions.OneArgFunction {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
