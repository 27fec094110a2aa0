/*
 * Stands in for kotlinx.serialization.json's JsonConfiguration (whose served 1.6.3 has no
 * discriminator mode) under the short name the encoder reads: b explicitNulls, e the class
 * discriminator's key, f the ClassDiscriminatorMode (ae.a_2).
 */
package ae

class d_2(
    @JvmField val b: Boolean = true,
    @JvmField val e: Any? = "type",
    @JvmField val f: Any? = a_2.POLYMORPHIC,
)
