/*
 * The app's one-argument callbacks, chosen by kind. 1: after a NativeAdController loaded its ad
 * for loadAndShow, draws it into the controller's container. 2, 3, 4: a tap on a language list row
 * (ChildLanguageHolder, ParentWithChildHolder, ParentWithoutChildHolder) hands the row's item to
 * the LanguageAdapter's sessionProvider.
 */
package actions;

import android.content.Context;

import ads.nativead.NativeAdController;
import app.functions.OneArgFunction;
import app.language.ChildLanguageHolder;
import app.language.LanguageAdapter;
import app.language.ParentWithChildHolder;
import app.language.ParentWithoutChildHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedCallback implements Function1<Object, Object>, OneArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                ((NativeAdController) first).showNativeAd((Context) second);
                return Unit.INSTANCE;
            case 2:
                return tapRow(((ChildLanguageHolder) first).item);
            case 3:
                return tapRow(((ParentWithChildHolder) first).item);
            case 4:
                return tapRow(((ParentWithoutChildHolder) first).item);
            default:
                return Unit.INSTANCE;
        }
    }

    private Object tapRow(Object item) {
        if (item != null) {
            ((LanguageAdapter) second).sessionProvider.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
