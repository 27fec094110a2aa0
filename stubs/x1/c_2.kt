/* Stands in for profileinstaller's ProfileVersion (not public there) under the short name the profile writer reads: the ART profile format versions, d for API 31 and later, e for API 29 and 30. */
package x1

object c_2 {
    @JvmField
    val d = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '5'.code.toByte(), 0)

    @JvmField
    val e = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '0'.code.toByte(), 0)
}
