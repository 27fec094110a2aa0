/* Stands in for kotlinx.serialization's SerializationStrategy under the short name the code uses: it is that type. */
package vd

typealias a_2 = kotlinx.serialization.SerializationStrategy<Any?>
