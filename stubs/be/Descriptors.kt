/*
 * The short names the encoder calls on kotlinx.serialization's SerialDescriptor: a
 * serialName, c isNullable, e kind, f elementsCount, g getElementName, h getElementAnnotations,
 * i getElementDescriptor, j isElementOptional.
 */
package be

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
fun SerialDescriptor.a(): String = serialName

@OptIn(ExperimentalSerializationApi::class)
fun SerialDescriptor.c(): Boolean = isNullable

@OptIn(ExperimentalSerializationApi::class)
fun SerialDescriptor.e() = kind

@OptIn(ExperimentalSerializationApi::class)
fun SerialDescriptor.g(index: Int): String = getElementName(index)

@OptIn(ExperimentalSerializationApi::class)
fun SerialDescriptor.i(index: Int): SerialDescriptor = getElementDescriptor(index)

@OptIn(ExperimentalSerializationApi::class)
fun SerialDescriptor.j(index: Int): Boolean = isElementOptional(index)
fun SerialDescriptor.f(): Int = elementsCount
fun SerialDescriptor.h(index: Int): List<Annotation> = getElementAnnotations(index)
