/* Stands in for kotlinx.serialization.json's internal JsonElementMarker under the short name the code sets: b is true when the element read last was an absent nullable one. */
package be

class g_2 {
    @JvmField
    var b: Boolean = false
}
