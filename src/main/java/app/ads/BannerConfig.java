/*
 * What a BannerAdController loads: the unit id, the name its events start with, whether it shows,
 * its type, the auto-reload interval in seconds and the retry settings.
 */
package app.ads;

public final class BannerConfig {
    public final String adUnitId;
    public final String adName;
    public final boolean enabled;
    public final BannerType type;
    public final boolean autoReload;
    public final long reloadInterval;
    public final boolean retryEnabled;
    public final long retryDelayMillis;
    public final int maxRetry;

    public BannerConfig(String adUnitId, String adName, boolean enabled, BannerType type, boolean autoReload,
            long reloadInterval, boolean retryEnabled, long retryDelayMillis, int maxRetry) {
        this.adUnitId = adUnitId;
        this.adName = adName;
        this.enabled = enabled;
        this.type = type;
        this.autoReload = autoReload;
        this.reloadInterval = reloadInterval;
        this.retryEnabled = retryEnabled;
        this.retryDelayMillis = retryDelayMillis;
        this.maxRetry = maxRetry;
    }

    public BannerType getType() {
        return type;
    }
}
