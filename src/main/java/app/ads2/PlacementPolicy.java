/*
 * What AppOpenAdManager.load does with a placement: only load the ad, or load it and show it at
 * once ("load_and_show", the mode InterstitialAdModel.withLoadAndShowMode sets).
 */
package app.ads2;

import java.util.Arrays;
import java.util.List;

public enum PlacementPolicy {
    LOAD_ONLY("load_only"),
    LOAD_AND_SHOW("load_and_show");

    @SuppressWarnings("rawtypes")
    public static final List entries = Arrays.asList(values());

    public final String placement;

    PlacementPolicy(String placement) {
        this.placement = placement;
    }
}
