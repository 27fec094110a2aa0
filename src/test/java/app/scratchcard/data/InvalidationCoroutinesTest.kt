/*
 * Runs table-change tracking against an in-memory SQLite database with two tables. The coroutine
 * bodies are called directly through invoke with a no-op continuation rather than launched. sync
 * passes one StepState per tracked table, and changes returns the set of table indexes (cards 0,
 * quiz 1) changed since the last read.
 */
package app.scratchcard.data

import android.database.sqlite.SQLiteDatabase
import app.work.LoadRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvalidationCoroutinesTest {
    @Test
    fun trackedTablesReportTheirChangesOnce() {
        // SQLiteDatabase.create(null) opens an in-memory database.
        val database = SQLiteDatabase.create(null)
        database.execSQL("CREATE TABLE cards (score INTEGER)")
        database.execSQL("CREATE TABLE quiz (score INTEGER)")
        val tracker = ContinuationHelper(arrayOf("cards", "quiz"))
        val request = LoadRequest(database)
        val caller = Continuation<Any?>(EmptyCoroutineContext) {}
        fun sync(vararg steps: StepState) = MultiStepCoroutine(arrayOf(*steps), tracker, request, null).invoke(null, caller)
        fun changes() = SuspendQueryCoroutine(tracker, null, 1).invoke(request, caller)

        // BEGIN for both tables starts tracking cards and quiz.
        sync(StepState.BEGIN, StepState.BEGIN)
        database.execSQL("INSERT INTO quiz VALUES (1)")
        assertEquals(setOf(1), changes())
        // A second read with no writes in between is empty, so each change is reported once.
        assertEquals(emptySet<Int>(), changes())

        // After SKIP for cards and END for quiz, the quiz insert below goes unreported, while both
        // cards writes show up as the single index 0.
        sync(StepState.SKIP, StepState.END)
        database.execSQL("INSERT INTO quiz VALUES (2)")
        database.execSQL("UPDATE cards SET score = 3")
        database.execSQL("INSERT INTO cards VALUES (4)")
        database.beginTransaction()
        // Inside an open transaction the read is empty; after endTransaction, the cards changes
        // are reported.
        assertEquals(emptySet<Int>(), changes())
        database.endTransaction()
        assertEquals(setOf(0), changes())
    }
}
