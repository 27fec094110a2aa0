/*
 * Holds an on/off switch and two lists of ad ids; when built in Kotlin without adIdL2, the second
 * list is the first one.
 */
package ads.model

import com.google.gson.annotations.SerializedName

data class NativeSubConfig(
    @SerializedName("is_use") val isUse: Boolean = false,
    @SerializedName("ad_id_l1") val adIdL1: List<String>? = emptyList(),
    @SerializedName("ad_id_l2") val adIdL2: List<String>? = adIdL1
)
