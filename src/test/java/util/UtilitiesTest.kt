/*
 * Tests for small value types. It covers supplier memoizing, content-based equality and hash
 * codes, a character progression, a time value built from milliseconds, and two Gson adapters.
 * Each test builds its own objects, so no state is shared between them.
 */
package util

import com.google.android.gms.internal.measurement.c6_2
import com.google.firebase.sessions.Time
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.coroutines.util.ThreadLocalKey
import app.util.ranges.CharProgression
import app.gson.AtomicIntegerAdapter
import app.gson.NullableValueAdapter
import com.google.gson.JsonParseException
import n9.a_2
import java.io.StringReader
import java.util.concurrent.atomic.AtomicInteger
import viewmodel.CreationExtras
import kotlin.time.Duration.Companion.milliseconds

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    @Test
    fun suppliersMemoizeTheirDelegate() {
        var calls = 0
        // The delegate counts its calls, so `calls` shows whether a supplier asked it again.
        val delegate = c6_2 { ++calls }
        val lazy = LazySupplier(delegate)
        assertEquals("Suppliers.memoize($delegate)", lazy.toString())
        assertEquals(1, lazy.get())
        assertEquals(1, lazy.get())
        // After the first get, toString shows the value it returned instead of the delegate.
        assertEquals("Suppliers.memoize(<supplier that returned 1>)", lazy.toString())

        val synced = SynchronizedLazySupplier()
        // With no delegate set, get throws NullPointerException.
        assertThrows(NullPointerException::class.java) { synced.get() }
        synced.delegate = delegate
        // The shared delegate's second call yields 2. The repeated get returns that value without
        // calling it again.
        assertEquals(2, synced.get())
        assertEquals(2, synced.get())
        // The delegate is dropped once its value is cached.
        assertNull(synced.delegate)
        // Two calls in all: one for each memoizing supplier.
        assertEquals(2, calls)

        assertEquals(FixedSupplier("a"), FixedSupplier("a"))
        // The hash is 31 plus the value's hash.
        assertEquals(31 + "a".hashCode(), FixedSupplier("a").hashCode())
        assertEquals("Suppliers.ofInstance(a)", FixedSupplier("a").toString())
        assertEquals(PresentOptional("a"), PresentOptional("a"))
        // An optional and a supplier holding the same value are still unequal.
        assertNotEquals(PresentOptional("a"), FixedSupplier("a"))
    }

    @Test
    fun valuesCompareByContent() {
        // Two unrelated subclasses, so equality rests on the extras map and not on the class.
        class First : CreationExtras()
        class Second : CreationExtras()
        val first = First().apply { extras["key"] = 1 }
        val second = Second().apply { extras["key"] = 1 }
        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
        second.extras["key"] = 2
        assertNotEquals(first, second)

        val local = ThreadLocal<Int>()
        assertEquals(ThreadLocalKey(local), ThreadLocalKey(local))
        // Keys are equal only when they wrap the very same ThreadLocal.
        assertNotEquals(ThreadLocalKey(local), ThreadLocalKey(ThreadLocal<Int>()))

        assertEquals(listOf('a', 'b', 'c'), CharProgression('a', 'c').toList())
        // The hash is first * 31 + last: 'a' is 97 and 'c' is 99, giving 3106.
        assertEquals(97 * 31 + 99, CharProgression('a', 'c').hashCode())
        // Both ranges are empty, since first is greater than last, so they compare equal. An empty
        // range hashes to -1.
        assertEquals(CharProgression('b', 'a'), CharProgression('z', 'c'))
        assertEquals(-1, CharProgression('z', 'c').hashCode())
        assertThrows(NoSuchElementException::class.java) { CharProgression('b', 'a').iterator().next() }

        val start = Time(1999)
        // 1999 ms truncates to 1 second and gives 1,999,000 microseconds. 2500 - 1999 leaves 501
        // ms.
        assertEquals(1, start.seconds)
        assertEquals(1_999_000, start.us)
        assertEquals(501.milliseconds, Time(2500) - start)
    }

    @Test
    fun gsonAdaptersReadNumbersAndNulls() {
        fun reader(json: String) = a_2(StringReader(json))
        // The JSON number 7 comes back as an AtomicInteger holding 7.
        assertEquals(7, (AtomicIntegerAdapter().b(reader("7")) as AtomicInteger).get())
        val error = assertThrows(JsonParseException::class.java) { AtomicIntegerAdapter().b(reader("\"x\"")) }
        // A string that is not a number fails with JsonParseException, whose cause is the
        // NumberFormatException.
        assertEquals(NumberFormatException::class.java, error.cause!!.javaClass)

        val list = reader("[null, 12]")
        // Inside the array, each read takes one element: first the null, then 12 as a Long.
        list.beginArray()
        assertNull(NullableValueAdapter().b(list))
        assertEquals(12L, NullableValueAdapter().b(list))
        // A quoted fraction is refused with JsonParseException.
        assertThrows(JsonParseException::class.java) { NullableValueAdapter().b(reader("\"1.5\"")) }
    }
}
