/*
 * The native ads loaded ahead of the screens that show them (after the splash or intro
 * interstitial, the intro's full-screen native, the language screen's ads). Their controllers live
 * on this holder's own lifecycle, which stays resumed, so leaving the screen that loaded them does
 * not destroy them.
 */
package preload;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import ads.nativead.NativeAdController;

public final class AdsPreload implements LifecycleOwner {
    private static AdsPreload instance;

    public final LifecycleRegistry lifecycleSource = LifecycleRegistry.createUnsafe(this);

    public NativeAdController nativeAfterInterSplash;
    public NativeAdController nativeAfterInterIntro;
    public boolean nativeAfterInterIntroShown;
    public NativeAdController nativeFullIntro;
    public boolean nativeFullIntroShown;
    public NativeAdController languageAd;
    /** The intro's native ad, preloaded by the language screen. */
    public NativeAdController introNativeAd;
    public NativeAdController dropDownAd;

    private AdsPreload() {
        lifecycleSource.setCurrentState(Lifecycle.State.RESUMED);
    }

    public static synchronized AdsPreload getInstance() {
        if (instance == null) {
            instance = new AdsPreload();
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleSource;
    }
}
