/*
 * Wraps a bound receiver as a zero-argument function that returns the simple name of the
 * receiver's class; computeReflected returns the object itself.
 */
package app.coroutines.util

import kotlin.jvm.internal.r_2
import kotlin.jvm.internal.w_2
import kotlin.reflect.KCallable

// Reference whose value is the simple class name of its bound receiver.
class ReceiverClassName(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : r_2(
    receiver,
    owner,
    name,
    signature,
    flags,
), Function0<Any?> {
    override fun computeReflected(): KCallable<*> {
        // Null check on the shared factory before handing back this reference.
        w_2.a.javaClass
        return this
    }

    override fun invoke(): Any? {
        // The runtime class is used, so a subclass receiver yields the subclass name rather than
        // the declared type.
        return receiver.javaClass.simpleName
    }
}
