/* Stands in for kotlinx.serialization.json's JsonNames annotation under the short name the code uses: it is that type. */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package ae

typealias e_2 = kotlinx.serialization.json.JsonNames
