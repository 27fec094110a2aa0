// Stands in for Gson's @SerializedName under the name the config classes use, so Gson maps their
// JSON keys.
package json

typealias JsonKey = com.google.gson.annotations.SerializedName
