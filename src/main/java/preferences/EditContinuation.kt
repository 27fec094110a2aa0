package preferences

import java.util.LinkedHashMap

/**
 * Wraps [transform] so that the preferences it returns are frozen against further changes.
 *
 * @param transform Called with the current Preferences.
 */
fun freezeAfter(transform: suspend (Preferences) -> Preferences): suspend (Preferences) -> Preferences =
    { preferences ->
        val result = transform(preferences)
        (result as MutablePreferences).frozen.set(true)
        result
    }

/**
 * Runs [transform] on a mutable copy of the given preferences.
 *
 * @returns the mutable copy after the transform has run.
 */
fun editCopy(transform: suspend (MutablePreferences) -> Unit): suspend (Preferences) -> Preferences =
    { preferences ->
        val mutablePrefs = MutablePreferences(LinkedHashMap(preferences.asMap()), false)
        transform(mutablePrefs)
        mutablePrefs
    }
