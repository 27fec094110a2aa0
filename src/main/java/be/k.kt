/*
 * Writes values as JSON text through a composer; it can also open asset files and post reports
 * through an executor. The two constructors fill the same fields with different meanings. In the
 * encoder role, a(descriptor) opens a structure and returns an encoder for its mode, l writes the
 * separator and key before each element, the value writers follow, and j closes the structure. g
 * records a pending discriminator in a and h, which the next call to a writes first and then
 * clears.
 */
package be

import android.content.res.AssetManager
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor

class k : yd.c_2, yd.a_2 {
    @JvmField
    var h: Serializable? = null

    /**
     * While true, the Int, Long, Double and Boolean writers send their text through k instead of
     * appending it raw; l sets and clears this flag.
     */
    @JvmField
    var b: Boolean = false

    /**
     * In the encoder role c is the composer and d the json instance; in the asset role c is the
     * Executor used by p and d the callback that o calls.
     */
    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    @JvmField
    var a: String? = null

    /**
     * f is the reuse array indexed by mode ordinal, or the File; e is the current mode, or the
     * value chosen from the SDK level.
     */
    @JvmField
    val f: Serializable?

    @JvmField
    val e: Serializable?

    @JvmField
    var g: Any? = null

    constructor(manager: AssetManager, executor: Executor, callback: x1.b_2, path: String, file: File) {
        b = false
        c = executor
        d = callback
        a = path
        f = file
        val sdk = Build.VERSION.SDK_INT
        // Example: SDK 31 or newer gives x1.c_2.d, exactly 29 or 30 gives x1.c_2.e, and anything
        // older leaves e null.
        e = if (sdk >= 31) x1.c_2.d else if (sdk != 29 && sdk != 30) null else x1.c_2.e
    }

    constructor(composer: b8.c_2, json: ae.b_2, mode: n_2, modeReuseCache: Array<k?>?) {
        c = composer
        d = json
        e = mode
        f = modeReuseCache
        // g keeps json.a, whose b field e() checks to decide whether null elements are written.
        g = json.a
        val ordinal = mode.ordinal
        if (modeReuseCache != null) {
            val cached = modeReuseCache[ordinal]
            if (cached != null || cached !== this) {
                modeReuseCache[ordinal] = this
            }
        }
    }

    override fun a(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): yd.a_2 {
        @Suppress("UNCHECKED_CAST")
        val modeReuseCache = f as Array<k?>?
        val json = d as ae.b_2
        val newMode = i_2.f(json, descriptor)
        val begin = newMode.a
        val composer = c as b8.c_2
        // The mode's opening character is written first, then composer.a is set; while composer.a
        // is true, l writes no leading comma.
        composer.f(begin)
        composer.a = true
        val discriminator = a
        // Example: with discriminator "type" and serial name "Foo", the key, a colon and "Foo"
        // follow the opening character. Clearing a and h keeps nested structures from repeating
        // the pair.
        if (discriminator != null) {
            val pendingSerialName = h as String?
            val serialName = pendingSerialName ?: descriptor.serialName
            composer.e()
            composer.g(discriminator)
            composer.f(':')
            k(serialName)
            a = null
            h = null
        }
        // An unchanged mode reuses this encoder; otherwise a cached encoder for the new mode is
        // used, and only if none exists is a new k built.
        if (e as n_2? == newMode) {
            return this
        }
        if (modeReuseCache != null) {
            val cached = modeReuseCache[newMode.ordinal]
            if (cached != null) {
                return cached
            }
        }
        return k(composer, json, newMode, modeReuseCache)
    }

    override fun b() {
        val composer = c as b8.c_2
        (composer.b as b8.e_2).h("null")
    }

    override fun c(value: Double) {
        val composer = c as b8.c_2
        if (b) {
            k(value.toString())
        } else {
            (composer.b as b8.e_2).h(value.toString())
        }
        // The check runs after the value is written, so the message shows output that already
        // contains the non-finite value.
        if (value.isInfinite() || value.isNaN()) {
            val output = (composer.b as b8.e_2).toString()
            throw e_2(
                "Unexpected special floating-point value " + value +
                    ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " +
                    i_2.d(output, -1)
            )
        }
    }

    override fun d(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): Boolean {
        return false
    }

    override fun e(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, serializer: kotlinx.serialization.SerializationStrategy<Any?>, value: Any?) {
        // When that configuration flag is false, a null value is skipped entirely, key included.
        if (value == null && !(g as ae.d_2).b) {
            return
        }
        l(descriptor, index)
        // When serializer.descriptor.isNullable is true, the serializer receives even null values.
        // Otherwise null is written as the literal null.
        if (serializer.descriptor.isNullable) {
            g(serializer, value)
        } else if (value == null) {
            b()
        } else {
            g(serializer, value)
        }
    }

    override fun f(value: Boolean) {
        if (b) {
            k(value.toString())
            return
        }
        ((c as b8.c_2).b as b8.e_2).h(value.toString())
    }

    override fun g(serializer: kotlinx.serialization.SerializationStrategy<Any?>, value: Any?) {
        val configuration = (d as ae.b_2).a
        val ordinal = (configuration.f as ae.a_2).ordinal
        val discriminator: String?
        when (ordinal) {
            0 -> discriminator = null
            1 -> {
                val kind = serializer.descriptor.kind
                if (kind == xd.e_2.e || kind == xd.e_2.h) {
                    // A class discriminator annotation on the descriptor wins over the configured one.
                    val annotation = serializer.descriptor.annotations.firstOrNull { it is kotlinx.serialization.json.JsonClassDiscriminator }
                    discriminator = if (annotation != null) {
                        (annotation as kotlinx.serialization.json.JsonClassDiscriminator).discriminator
                    } else {
                        configuration.e as String
                    }
                } else {
                    discriminator = null
                }
            }
            2 -> discriminator = null
            else -> throw NoWhenBranchMatchedException()
        }
        if (discriminator != null) {
            val serialName = serializer.descriptor.serialName
            a = discriminator
            h = serialName
        }
        serializer.serialize(this, value)
    }

    override fun h(value: Int) {
        if (b) {
            k(value.toString())
            return
        }
        ((c as b8.c_2).b as b8.e_2).h(value.toLong().toString())
    }

    override fun i(value: Long) {
        if (b) {
            k(value.toString())
            return
        }
        ((c as b8.c_2).b as b8.e_2).h(value.toString())
    }

    override fun j(descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {
        val mode = e as n_2
        val composer = c as b8.c_2
        // Clearing composer.a and writing mode.b closes the structure that a opened.
        composer.a = false
        composer.f(mode.b)
    }

    override fun k(value: String) {
        (c as b8.c_2).g(value)
    }

    /**
     * Ordinal 0 and ordinals above 3 write a comma unless composer.a is set, then the element name
     * and a colon. Ordinal 1 writes only the comma. Ordinal 2 alternates between keys and values:
     * for indices 0, 1 and 2 it writes the key, then a colon and the value, then a comma and the
     * next key, with b true only on keys. Ordinal 3 sets b at index 0, and at index 1 writes a
     * comma and clears b.
     */
    fun l(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int) {
        val composer = c as b8.c_2
        val ordinal = (e as n_2).ordinal
        var writingKey = true
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (!composer.a) {
                        composer.f(',')
                    }
                    composer.e()
                    i_2.e(d as ae.b_2, descriptor)
                    k(descriptor.getElementName(index))
                    composer.f(':')
                    composer.h()
                    return
                }
                if (index == 0) {
                    b = true
                }
                if (index == 1) {
                    composer.f(',')
                    composer.h()
                    b = false
                }
                return
            }
            if (!composer.a) {
                if (index % 2 == 0) {
                    composer.f(',')
                    composer.e()
                } else {
                    composer.f(':')
                    composer.h()
                    writingKey = false
                }
                b = writingKey
                return
            }
            // For the first map key no comma is written, but b is still set, so the key goes
            // through k.
            b = true
            composer.e()
            return
        }
        if (!composer.a) {
            composer.f(',')
        }
        composer.e()
    }

    /**
     * m and n write the element prefix with l, then the value: a Long for m, a serializer-driven
     * value for n.
     */
    fun m(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, value: Long) {
        l(descriptor, index)
        i(value)
    }

    fun n(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, index: Int, serializer: kotlinx.serialization.SerializationStrategy<Any?>, value: Any?) {
        l(descriptor, index)
        g(serializer, value)
    }

    @Throws(IOException::class)
    fun o(manager: AssetManager, name: String): FileInputStream? {
        try {
            return manager.openFd(name).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (d as x1.b_2).g()
            }
            return null
        }
    }

    fun p(code: Int, data: Serializable?) {
        (c as Executor).execute(actions.DiagnosticsCall(code, 3, this, data))
    }
}
