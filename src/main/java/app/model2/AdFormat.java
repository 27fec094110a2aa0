/*
 * Ad placement formats, each tagged with the lowercase string its StringValue annotation supplies.
 */
package app.model2;

import app.annotations.StringValue;

public enum AdFormat {
    @StringValue("native")
    NATIVE,

    @StringValue("banner")
    BANNER,

    @StringValue("interstitial")
    INTERSTITIAL,

    @StringValue("reward")
    REWARD,

    @StringValue("app_open")
    APP_OPEN
}
