/*
 * The short names f_2 calls on Room's RoomDatabase and on a CoroutineContext: h
 * inCompatibilityMode (always so in the Room 2.5 served here, which has no driver mode), j
 * isOpenInternal (isOpen), i inTransaction, c the transaction executor; a get(key).
 */
package be

import androidx.room.RoomDatabase
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

fun RoomDatabase.h(): Boolean = true
fun RoomDatabase.j(): Boolean = isOpen
fun RoomDatabase.i(): Boolean = inTransaction()
val RoomDatabase.c: Executor? get() = transactionExecutor

@Suppress("UNCHECKED_CAST")
fun CoroutineContext.a(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    this[key as CoroutineContext.Key<CoroutineContext.Element>]
