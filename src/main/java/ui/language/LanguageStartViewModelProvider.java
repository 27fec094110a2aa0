/*
 * Returns LanguageStartActivity's default view model factory for mode 0, its view model store for
 * mode 1 and its default creation extras for any other mode. Each call reads the value from the
 * activity at that moment; nothing is cached.
 */
package ui.language;

import com.elneria.rbxcounter.rbxcalculator.tips.open.language.LanguageStartActivity;

import app.functions.Callback;

public final class LanguageStartViewModelProvider implements Callback {
    public final int mode;
    public final LanguageStartActivity activity;

    public LanguageStartViewModelProvider(LanguageStartActivity languageStartActivity, int mode) {
        this.mode = mode;
        this.activity = languageStartActivity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
