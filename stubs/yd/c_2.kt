/*
 * Stands in for kotlinx.serialization's Encoder under the short name the JSON encoder implements:
 * it is that interface (and the CompositeEncoder yd.a_2, as the encoder is both), each of its
 * calls handed to the short-named member the encoder writes (a beginStructure, b encodeNull,
 * c encodeDouble, f encodeBoolean, g encodeSerializableValue, h encodeInt, i encodeLong, k
 * encodeString); the smaller numbers widen to those.
 */
package yd

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
interface c_2 : Encoder, a_2 {
    fun a(descriptor: SerialDescriptor): a_2
    fun b()
    fun c(value: Double)
    fun f(value: Boolean)
    fun g(serializer: SerializationStrategy<Any?>, value: Any?)
    fun h(value: Int)
    fun i(value: Long)
    fun k(value: String)

    override val serializersModule: SerializersModule get() = EmptySerializersModule()
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = a(descriptor)
    override fun encodeNull() = b()
    override fun encodeBoolean(value: Boolean) = f(value)
    override fun encodeByte(value: Byte) = h(value.toInt())
    override fun encodeShort(value: Short) = h(value.toInt())
    override fun encodeChar(value: Char) = k(value.toString())
    override fun encodeInt(value: Int) = h(value)
    override fun encodeLong(value: Long) = i(value)
    override fun encodeFloat(value: Float) = c(value.toDouble())
    override fun encodeDouble(value: Double) = c(value)
    override fun encodeString(value: String) = k(value)
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = k(enumDescriptor.getElementName(index))
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this
    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) =
        g(serializer as SerializationStrategy<Any?>, value)
}
