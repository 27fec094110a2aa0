/* Stands in for kotlinx.serialization's SerialKind constants under the short names the code reads: f ENUM. */
package xd

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
object d_2 {
    @JvmField
    val f: SerialKind = SerialKind.ENUM
}
