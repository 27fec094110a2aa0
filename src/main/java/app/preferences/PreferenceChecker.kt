/*
 * Decides whether a named shared-preferences file holds data worth acting on. A predicate gates
 * the check first; then either any stored entry, or any key from a chosen set, must be present.
 * The file handle comes from a kind-0 PreferenceSource wrapped in lazy.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import app.datastore.StepState

class PreferenceChecker(
    private val context: Context,
    private val name: String,
    keys: Set<String>,
    private val predicate: PreferenceGate,
    private val dispatcher: StepState,
) {
    private val preferences = lazy(
        PreferenceSource(0, context, name)
    )

    // The sentinel set (compared by reference) means every stored key counts
    private val keys: Set<String>? =
        if (keys === KeySelection.ALL_KEYS) {
            null
        } else {
            // Copying the caller's set means later changes to it do not alter which keys are
            // checked.
            LinkedHashSet(keys)
        }

    suspend fun hasPreferences(g: Object): Boolean {
        val shouldCheckPredicate = predicate(g)

        if (!shouldCheckPredicate) return false

        val sharedPreferences = preferences.value as SharedPreferences
        val requiredKeys = keys

        return if (requiredKeys == null) {
            sharedPreferences.all.isNotEmpty()
        } else if (requiredKeys.isEmpty()) {
            // An explicit empty selection never matches, unlike the all-keys sentinel.
            false
        } else {
            requiredKeys.any { sharedPreferences.contains(it) }
        }
    }
}
