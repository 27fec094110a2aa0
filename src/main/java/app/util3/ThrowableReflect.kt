/*
 * Looks up the public Throwable method addSuppressed taking one Throwable once, on first use of
 * the object, leaving null if none exists.
 */
package app.util3

import java.lang.reflect.Method

object ThrowableReflect {
    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
    }

    init {
        // The getSuppressed lookup runs, but its result is not kept.
        Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }
}
