/* Stands in for the suspend lambda Room runs a transaction block in (kind 13: invoke the block a with no arguments). */
package b2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class h_2(
    private val a: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (a as suspend () -> Any?).invoke()
}
