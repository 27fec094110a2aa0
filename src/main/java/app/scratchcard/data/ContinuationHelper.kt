package app.scratchcard.data

import app.work.LoadRequest
import app.work.QueryBlock
import kotlin.coroutines.Continuation

/**
 * Tracks changes to [tableNames] (a table's id is its position) through temporary triggers that
 * mark the table in a modification log. None of its steps suspends.
 */
class ContinuationHelper(@JvmField val tableNames: Array<String>) {
    companion object {
        private val OPERATIONS = arrayOf("UPDATE", "DELETE", "INSERT")

        /** Starts tracking the table at [position]: its log row and one trigger per operation. */
        @JvmStatic
        fun beginStep(tracker: ContinuationHelper?, request: LoadRequest?, position: Int, completion: Continuation<*>): Any? {
            val database = request!!.database
            val table = tracker!!.tableNames[position]
            database.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
            database.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", arrayOf<Any>(position))
            // A trigger's body cannot take bound parameters, so the table id is written into it.
            for (operation in OPERATIONS) {
                database.execSQL(
                    "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$operation` AFTER $operation ON `$table` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $position AND invalidated = 0; END"
                )
            }
            return Unit
        }

        /** Stops tracking the table at [position]: drops its triggers. */
        @JvmStatic
        fun endStep(tracker: ContinuationHelper?, request: LoadRequest?, position: Int, completion: Continuation<*>): Any? {
            val table = tracker!!.tableNames[position]
            for (operation in OPERATIONS) {
                request!!.database.execSQL("DROP TRIGGER IF EXISTS `room_table_modification_trigger_${table}_$operation`")
            }
            return Unit
        }

        /** The ids of the tables changed since the last query; their marks are cleared. */
        @JvmStatic
        fun queryChanges(tracker: ContinuationHelper?, block: QueryBlock?, completion: Continuation<*>): Any? {
            val database = block!!.database
            val changed = LinkedHashSet<Int>()
            database.rawQuery("SELECT table_id FROM room_table_modification_log WHERE invalidated = ?", arrayOf("1")).use { cursor ->
                while (cursor.moveToNext()) changed.add(cursor.getInt(0))
            }
            if (changed.isNotEmpty()) {
                database.execSQL("UPDATE room_table_modification_log SET invalidated = ? WHERE invalidated = ?", arrayOf<Any>(0, 1))
            }
            return changed
        }
    }
}
