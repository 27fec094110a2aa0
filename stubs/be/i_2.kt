/*
 * Stands in for kotlinx.serialization.json's internal helpers under the short names the encoder
 * calls: f switchMode (the WriteMode of a descriptor's kind), e the naming strategy the Json
 * applies to a descriptor, d minify (the tail of long output, for messages).
 */
package be

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

@OptIn(ExperimentalSerializationApi::class)
object i_2 {
    @JvmStatic
    fun f(json: ae.b_2, descriptor: SerialDescriptor): n_2 = when (descriptor.kind) {
        is PolymorphicKind -> n_2.POLY_OBJ
        StructureKind.LIST -> n_2.LIST
        StructureKind.MAP -> n_2.MAP
        else -> n_2.OBJ
    }

    /** This Json's configuration has no naming strategy, so there is none for any descriptor. */
    @JvmStatic
    fun e(json: ae.b_2, descriptor: SerialDescriptor): Any? = null

    @JvmStatic
    fun d(output: CharSequence, offset: Int): String {
        if (output.length < 200) return output.toString()
        if (offset == -1) {
            val start = output.length - 60
            return if (start <= 0) output.toString() else "....." + output.substring(start)
        }
        val start = offset - 30
        val end = offset + 30
        val prefix = if (start <= 0) "" else "....."
        val suffix = if (end >= output.length) "" else "....."
        return prefix + output.substring(start.coerceAtLeast(0), end.coerceAtMost(output.length)) + suffix
    }
}
