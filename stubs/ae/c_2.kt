/* Stands in for kotlinx.serialization.json's JsonClassDiscriminator under the short name the encoder looks for: it is that annotation. */
package ae

typealias c_2 = kotlinx.serialization.json.JsonClassDiscriminator
