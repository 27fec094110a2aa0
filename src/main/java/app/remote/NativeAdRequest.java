/*
 * The native ad of an intro page: the level 1 or level 2 ad unit of the step's placement (intro1,
 * intro4) in a native config, as NativeAdConfigs builds it; null when the config has none.
 */
package app.remote;

import ads.model.NativeModel;
import ads.nativead.NativeAdModel;
import app.model2.OnboardingStep;
import remoteconfig.NativeAdConfigs;

public final class NativeAdRequest {
    private NativeAdRequest() {
    }

    public static NativeAdModel create(NativeModel model, OnboardingStep step, boolean firstLevel) {
        return NativeAdConfigs.toAdModel(model, step.label, firstLevel);
    }
}
