/*
 * The app's small factories, chosen by kind: each invoke builds what its caller holds lazily.
 * Kind 12: the splash screen's RemoteConfigManager. Kinds 3 (the exit dialog's no) and 14 (an
 * interstitial's extra callback) do nothing. Kind 4: a TranslatingDialog's main-thread handler;
 * kind 9: a language row's FlagAdapter.
 */
package actions;

import kotlin.jvm.functions.Function0;

import remoteconfig.RemoteConfigManager;

public final class TaggedFactory implements Function0<Object>, app.functions.Callback {
    public final int kind;

    public TaggedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return new RemoteConfigManager();
            case 4:
                return new android.os.Handler(android.os.Looper.getMainLooper());
            case 9:
                return new app.language.FlagAdapter(app.language.FlagAdapter.diffCallback);
            case 3:
            case 14:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No factory of kind " + kind);
        }
    }
}
