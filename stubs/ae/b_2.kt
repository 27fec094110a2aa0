/* Stands in for kotlinx.serialization.json's Json instance under the short name the encoder reads: a its configuration. */
package ae

class b_2(@JvmField val a: d_2 = d_2())
