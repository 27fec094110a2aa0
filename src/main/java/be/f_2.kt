/*
 * The field a selects what invoke does, and the receiver supplies the state. Kind 0 reads element
 * p2 of descriptor p1 and stores the result in the g_2 receiver's b field. Any other kind runs
 * block p1 with continuation p2 against a RoomDatabase receiver. The block runs directly in the
 * caller's coroutine when database.h() holds and the database is open and in a transaction, or
 * when the context has no z1.v_2.a element. Otherwise the block is wrapped and run through
 * withContext on a dispatcher taken from the context, or else on the database's transaction
 * executor.
 */
package be

import kotlin.coroutines.intrinsics.intercepted
import java.util.concurrent.RejectedExecutionException
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound two-argument function reference: kind 0 marks whether an element is an absent
 * nullable one, any other kind runs a block inside a database transaction.
 */
class f_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val a: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a) {
            0 -> {
                val descriptor = p1 as kotlinx.serialization.descriptors.SerialDescriptor
                // The index arrives boxed, so any Number is accepted and truncated by toInt.
                val index = (p2 as Number).toInt()
                val marker = receiver as g_2
                val absentNullable: Boolean
                // The flag is true only when descriptor.isElementOptional(index) is false and
                // descriptor.getElementDescriptor(index).isNullable is true.
                if (!descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable) {
                    absentNullable = true
                } else {
                    absentNullable = false
                }
                // The same value is both stored on the marker and returned.
                marker.b = absentNullable
                return absentNullable
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = p1 as (Any?) -> Any?
                val continuation = p2 as kotlin.coroutines.Continuation<*>
                val database = receiver as androidx.room.RoomDatabase
                val result: Any?
                if (database.h() && database.isOpen && database.inTransaction()) {
                    result = block(continuation)
                } else if (continuation.context[z1.v_2.a] == null) {
                    result = block(continuation)
                } else {
                    val task = b2.h_2(block, null, 13)
                    val element = continuation.context[z1.x_2.b]
                    val dispatcher = element?.a
                    if (dispatcher != null) {
                        result = coroutines.SuspendCalls.withContext(dispatcher, task, continuation)
                    } else {
                        // With no dispatcher, the call suspends on an object built from the
                        // intercepted continuation, and the transaction executor receives an
                        // a3.d_2 built from that object, the database and the task; a null
                        // executor throws UninitializedPropertyAccessException.
                        val cancellable = ld.h_2(1, continuation.intercepted())
                        cancellable.s()
                        try {
                            val executor = database.transactionExecutor
                                ?: throw UninitializedPropertyAccessException(
                                    "lateinit property internalTransactionExecutor has not been initialized"
                                )
                            executor.execute(a3.d_2(cancellable, database, task, 25))
                        } catch (e: RejectedExecutionException) {
                            // A rejected submission is passed to n as an IllegalStateException
                            // with the rejection as its cause, instead of being thrown out of
                            // invoke.
                            cancellable.n(
                                IllegalStateException(
                                    "Unable to acquire a thread to perform the database transaction.",
                                    e
                                )
                            )
                        }
                        result = cancellable.r()
                    }
                }
                return result
            }
        }
    }
}
