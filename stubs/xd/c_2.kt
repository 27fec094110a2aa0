/* Stands in for kotlinx.serialization's SerialDescriptor under the short name the code uses: it is that type (its short-named members are in be/Descriptors.kt). */
package xd

typealias c_2 = kotlinx.serialization.descriptors.SerialDescriptor
