/*
 * Stands in for kotlinx.serialization's CompositeEncoder under the short name the JSON encoder
 * implements: it is that interface, with d shouldEncodeElementDefault, e
 * encodeNullableSerializableElement (through which every element is written, with the
 * serializer of its type) and j endStructure.
 */
package yd

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
interface a_2 : CompositeEncoder {
    fun d(descriptor: SerialDescriptor): Boolean
    fun e(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<Any?>, value: Any?)
    fun j(descriptor: SerialDescriptor)

    override fun endStructure(descriptor: SerialDescriptor) = j(descriptor)
    /**
     * The element index is dropped, so d answers once for every element of the descriptor, where
     * kotlinx.serialization passes the index so the answer can differ per element.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int) = d(descriptor)
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) = element(descriptor, index, Boolean.serializer(), value)
    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) = element(descriptor, index, Byte.serializer(), value)
    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) = element(descriptor, index, Short.serializer(), value)
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) = element(descriptor, index, Char.serializer(), value)
    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) = element(descriptor, index, Int.serializer(), value)
    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) = element(descriptor, index, Long.serializer(), value)
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) = element(descriptor, index, Float.serializer(), value)
    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) = element(descriptor, index, Double.serializer(), value)
    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) = element(descriptor, index, String.serializer(), value)
    /**
     * Any inline (value class) element throws here, where kotlinx.serialization's AbstractEncoder
     * hands back an encoder for it.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder =
        throw SerializationException("Inline elements are not written by this encoder")
    override fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
        element(descriptor, index, serializer, value)
    override fun <T : Any> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
        element(descriptor, index, serializer, value)

    private fun element(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<*>, value: Any?) =
        e(descriptor, index, serializer as SerializationStrategy<Any?>, value)
}
