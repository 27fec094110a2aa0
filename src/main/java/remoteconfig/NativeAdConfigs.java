/*
 * Turns a native ad config read from remote config (NativeModel) into the NativeAdModel a
 * NativeAdController loads, drawn with layout_native_ad and its shimmer placeholder.
 */
package remoteconfig;

import com.elneria.rbxcounter.rbxcalculator.tips.R;

import java.util.List;

import adlayout.NativeAdLayout;
import ads.model.NativeModel;
import ads.model.NativeSubConfig;
import ads.nativead.NativeAdModel;

public final class NativeAdConfigs {
    private NativeAdConfigs() {
    }

    /** The model of the config's own ad unit. */
    public static NativeAdModel toAdModel(NativeModel model) {
        return build(model, model.getAdUnitId(), model.isShow());
    }

    /**
     * The model of one placement's sub-config (looked up in native_language, then native_intro):
     * its first ad unit of level 1 or of level 2. Null when the config has no such placement; a
     * placement that is not in use gives a model that does not show.
     */
    public static NativeAdModel toAdModel(NativeModel model, NativeAdLayout layout, boolean firstLevel) {
        return toAdModel(model, layout.key, firstLevel);
    }

    /** The same for a placement named by its key (an intro page's OnboardingStep label). */
    public static NativeAdModel toAdModel(NativeModel model, String key, boolean firstLevel) {
        NativeSubConfig sub = model.getNativeLanguage().get(key);
        if (sub == null) {
            sub = model.getNativeIntro().get(key);
        }
        if (sub == null) {
            return null;
        }
        List<String> ids = firstLevel ? sub.getAdIdL1() : sub.getAdIdL2();
        String adUnitId = ids == null || ids.isEmpty() ? null : ids.get(0);
        return build(model, adUnitId, model.isShow() && sub.isUse());
    }

    private static NativeAdModel build(NativeModel model, String adUnitId, boolean show) {
        return new NativeAdModel(
                adUnitId == null ? "" : adUnitId,
                model.getAdName(),
                R.layout.layout_native_ad,
                R.layout.layout_native_ad_shimmer,
                model.getBackgroundColor(),
                model.getBorderColor(),
                model.getButtonColor(),
                show,
                model.isCollapsible(),
                model.isReload(),
                model.getTimeReload(),
                model.getEnableRetry(),
                model.getRetryDelayMillis(),
                model.getMaxRetryCount());
    }
}
