/*
 * Ad placement formats, each tagged with the lowercase string its SerializedName annotation gives Gson.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public enum AdFormat {
    @SerializedName("native")
    NATIVE,

    @SerializedName("banner")
    BANNER,

    @SerializedName("interstitial")
    INTERSTITIAL,

    @SerializedName("reward")
    REWARD,

    @SerializedName("app_open")
    APP_OPEN
}
