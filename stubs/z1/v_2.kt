/* Stands in for Room's RoomExternalOperationElement key (a marks a coroutine started by a Room operation); Room 2.5 served here sets none. */
package z1

import kotlin.coroutines.CoroutineContext

object v_2 {
    @JvmField
    val a: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
