/*
 * Compares the text collected by encode with expected JSON for maps, lists, a hand-written class
 * serializer, configuration variants and NaN. A second test builds k with an inline executor and a
 * callback that only records results. It then checks that a call to p arrives in that callback.
 */
package be

import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Encoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class JsonEncoderTest {
    /**
     * The nullable label lets both the null and the non-null paths of the serializer be checked.
     */
    private class Point(val x: Int, val label: String?)

    /**
     * Writes x as element 0 and label as element 1 by hand; label is declared String? so a null
     * can be written.
     */
    private object PointSerializer : SerializationStrategy<Point> {
        override val descriptor = buildClassSerialDescriptor("Point") {
            element<Int>("x")
            element<String?>("label")
        }

        override fun serialize(encoder: Encoder, value: Point) {
            val structure = encoder.beginStructure(descriptor)
            structure.encodeIntElement(descriptor, 0, value.x)
            structure.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
            structure.endStructure(descriptor)
        }
    }

    /**
     * Passes n_2.OBJ and an array sized to the number of n_2 entries, then returns the text held
     * in composer.b.
     */
    private fun <T> encode(serializer: SerializationStrategy<T>, value: T, configuration: ae.d_2 = ae.d_2()): String {
        val composer = b8.c_2()
        k(composer, ae.b_2(configuration), n_2.OBJ, arrayOfNulls(n_2.values().size)).encodeSerializableValue(serializer, value)
        return composer.b.toString()
    }

    @Test
    fun writesObjectsListsAndMaps() {
        val map = MapSerializer(String.serializer(), ListSerializer(Int.serializer()))
        // Keys come out as quoted strings, the quote inside b" is escaped, and an empty list gives
        // [].
        assertEquals("""{"a":[1,2],"b\"":[]}""", encode(map, mapOf("a" to listOf(1, 2), "b\"" to emptyList())))
        // An Int key still comes out as the string "1".
        assertEquals("""{"1":true}""", encode(MapSerializer(Int.serializer(), Boolean.serializer()), mapOf(1 to true)))

        assertEquals("""{"x":1,"label":null}""", encode(PointSerializer, Point(1, null)))
        // With b = false the null label is left out rather than written as null.
        assertEquals("""{"x":1}""", encode(PointSerializer, Point(1, null), ae.d_2(b = false)))
        assertEquals(
            """{"type":"Point","x":2,"label":"p"}""",
            encode(PointSerializer, Point(2, "p"), ae.d_2(f = ae.a_2.ALL_JSON_OBJECTS))
        )

        val error = assertThrows(SerializationException::class.java) { encode(Double.serializer(), Double.NaN) }
        // NaN is refused, and the message ends with the text written so far.
        assertTrue(error.message!!.endsWith("Current output: NaN"))
    }

    @Test
    fun profileWriterReportsThroughItsExecutor() {
        val results = mutableListOf<Pair<Int, Any?>>()
        val callback = object : x1.b_2 {
            override fun onDiagnosticReceived(code: Int, data: Any?) {}
            override fun onResultReceived(code: Int, data: Any?) {
                results.add(code to data)
            }
        }
        // The executor runs each task inline, so results is filled before p returns.
        val writer = k(RuntimeEnvironment.getApplication().assets, Executor { it.run() }, callback, "dexopt/baseline.prof", File("profile"))
        writer.p(1, "written")
        assertEquals(listOf(1 to "written"), results)
        assertSame(x1.c_2.d, writer.e)
    }
}
