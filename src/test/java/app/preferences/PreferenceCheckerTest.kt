/*
 * Checks PreferenceChecker.hasPreferences against real SharedPreferences files: the result is true
 * only when the file holds a chosen key and the gate allows it. The check helper builds a new
 * checker for each call, with the given file name, key set, and a gate that returns a fixed value.
 */
package app.preferences

import android.content.Context
import app.datastore.StepState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceCheckerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun check(file: String, keys: Set<String>, gate: Boolean = true): Boolean = runBlocking {
        PreferenceChecker(context, file, keys, PreferenceGate { gate }, StepState()).hasPreferences(Object())
    }

    @Test
    fun answersWhetherTheFileHoldsTheChosenKeys() {
        // commit writes synchronously, so the checks below see key a.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("a", 1).commit()

        // In order: the settings file with all keys; a file never written; keys b or a, where a
        // alone is enough; b alone; an empty key set, which matches nothing; and all keys with the
        // gate closed, which refuses whatever the file holds.
        assertEquals(
            listOf(true, false, true, false, false, false),
            listOf(
                check("settings", KeySelection.ALL_KEYS),
                check("empty", KeySelection.ALL_KEYS),
                check("settings", setOf("b", "a")),
                check("settings", setOf("b")),
                check("settings", emptySet()),
                check("settings", KeySelection.ALL_KEYS, gate = false),
            )
        )
    }
}
