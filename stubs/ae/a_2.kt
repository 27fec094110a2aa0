/* Stands in for kotlinx.serialization.json's ClassDiscriminatorMode (not in the served 1.6.3) under the short name the encoder reads: which objects get a class discriminator. */
package ae

enum class a_2 {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC,
}
