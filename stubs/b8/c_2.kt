/*
 * Stands in for kotlinx.serialization.json's internal Composer (compact output) under the short
 * name the encoder writes through: a is true before the first item of a structure, b the writer,
 * e nextItem, f print(char), g printQuoted (a JSON string with its escapes), h space (nothing in
 * compact output).
 */
package b8

class c_2(@JvmField val b: Any = e_2()) {
    @JvmField
    var a: Boolean = true

    fun e() {
        a = false
    }

    fun f(value: Char) {
        (b as e_2).h(value.toString())
    }

    fun g(value: String) {
        val quoted = StringBuilder("\"")
        for (ch in value) {
            when {
                ch == '"' -> quoted.append("\\\"")
                ch == '\\' -> quoted.append("\\\\")
                ch == '\n' -> quoted.append("\\n")
                ch == '\r' -> quoted.append("\\r")
                ch == '\t' -> quoted.append("\\t")
                ch < ' ' -> quoted.append(String.format("\\u%04x", ch.code))
                else -> quoted.append(ch)
            }
        }
        (b as e_2).h(quoted.append('"').toString())
    }

    fun h() {
    }
}
