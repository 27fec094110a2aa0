/* Stands in for kotlinx.serialization.json's internal WriteMode under the short name the encoder uses: how a structure is written, a its opening and b its closing token. */
package be

enum class n_2(@JvmField val a: Char, @JvmField val b: Char) {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']'),
}
