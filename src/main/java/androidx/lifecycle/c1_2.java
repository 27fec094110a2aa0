/*
 * The app's one-argument callbacks, chosen by kind. 1: after a NativeAdController loaded its ad
 * for loadAndShow, draws it into the controller's container.
 */
package androidx.lifecycle;

import android.content.Context;

import ads.nativead.NativeAdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c1_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public c1_2(int kind, Object first, Object second) {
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
            default:
                return Unit.INSTANCE;
        }
    }
}
