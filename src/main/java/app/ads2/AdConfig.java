/*
 * What an AppOpenAdManager loads: the unit id, the prefix of its event names, how many hours a
 * loaded ad stays fresh, whether to load again after one is shown, whether it shows at all, and
 * its placement (matched against PlacementPolicy).
 */
package app.ads2;

public final class AdConfig {
    public final String adUnitId;
    public final String eventPrefix;
    public final long cacheHours;
    public final boolean shouldPreloadAfterShown;
    public final boolean enabled;
    public final String placement;

    public AdConfig(String adUnitId, String eventPrefix, long cacheHours, boolean shouldPreloadAfterShown,
            boolean enabled, String placement) {
        this.adUnitId = adUnitId;
        this.eventPrefix = eventPrefix;
        this.cacheHours = cacheHours;
        this.shouldPreloadAfterShown = shouldPreloadAfterShown;
        this.enabled = enabled;
        this.placement = placement;
    }
}
