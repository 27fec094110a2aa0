/*
 * Stands in for Room's TransactionElement (room-ktx, not served): the context element of a
 * transaction coroutine, a its dispatcher, b its key. start is the transaction thread's work
 * (Room's startTransactionCoroutine body): run the block on that thread's event loop with the
 * element in its context, and resume the waiting continuation with the result.
 */
package z1

import androidx.room.RoomDatabase
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class x_2(@JvmField val a: ContinuationInterceptor) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = b

    companion object {
        @JvmField
        val b: CoroutineContext.Key<x_2> = object : CoroutineContext.Key<x_2> {}

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun start(cancellable: CancellableContinuation<Any?>, database: RoomDatabase, task: Any) {
            try {
                runBlocking(cancellable.context.minusKey(ContinuationInterceptor)) {
                    val dispatcher = coroutineContext[ContinuationInterceptor]!!
                    val context = dispatcher + x_2(dispatcher) +
                        database.suspendingTransactionId.asContextElement(System.identityHashCode(cancellable))
                    cancellable.resume(withContext(context, task as suspend CoroutineScope.() -> Any?))
                }
            } catch (e: Throwable) {
                cancellable.cancel(e)
            }
        }
    }
}
