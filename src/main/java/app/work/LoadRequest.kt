package app.work

import android.database.sqlite.SQLiteDatabase
import kotlin.coroutines.Continuation

/**
 * The database an invalidation tracker works on. shouldSkip answers whether a transaction is
 * already open on it; runBlock runs a block inside a new transaction, committed when the block
 * returns. Neither suspends.
 */
class LoadRequest(@JvmField val database: SQLiteDatabase) {
    fun shouldSkip(completion: Continuation<*>): Any? = database.inTransaction()

    fun runBlock(block: Function2<Any?, Any?, Any?>, completion: Continuation<*>): Any? {
        database.beginTransaction()
        try {
            val result = block.invoke(QueryBlock(database), completion)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}
