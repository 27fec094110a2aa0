/* Stands in for kotlinx.serialization's StructureKind objects under the short names the code compares with: e CLASS, h OBJECT. */
package xd

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object e_2 {
    @JvmField
    val e: SerialKind = StructureKind.CLASS

    @JvmField
    val h: SerialKind = StructureKind.OBJECT
}
