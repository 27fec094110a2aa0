/* Stands in for kotlinx.serialization.json's internal JSON writer under the short name the encoder writes to: h writes text; toString is all written so far. */
package b8

class e_2 {
    private val builder = StringBuilder()

    fun h(text: String) {
        builder.append(text)
    }

    override fun toString(): String = builder.toString()
}
