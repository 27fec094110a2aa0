/*
 * Tests for the preferences store. An edit built by editCopy changes a copy of the stored
 * preferences, and freezeAfter locks the result. Values are copied on the way in and on the way
 * out, and they are compared by content. PreferencesFileLambda accepts only files with the
 * preferences extension and can clear a path from ActiveFileRegistry.
 */
package preferences

import datastore.ActiveFileRegistry
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesStoreTest {
    private val count = Key<Int>("count")
    private val bytes = Key<ByteArray>("bytes")
    private val tags = Key<Set<String>>("tags")

    @Test
    fun editWorksOnACopyAndFreezesTheResult() = runBlocking {
        val stored = MutablePreferences(false)
        stored.putValue(count, 1)
        stored.putValue(Key<String>("name"), "old")

        val edit = freezeAfter(editCopy { prefs ->
            prefs.putValue(count, 2)
            // Putting null for a key removes it, so the result map holds only count.
            prefs.putValue(Key<String>("name"), null)
        })
        val result = edit(stored) as MutablePreferences

        assertEquals(mapOf(count to 2), result.asMap())
        // The stored preferences the edit started from keep their old values.
        assertEquals(mapOf(count to 1, Key<String>("name") to "old"), stored.asMap())
        // Once frozen, any further putValue throws IllegalStateException.
        val error = assertThrows(IllegalStateException::class.java) { result.putValue(count, 3) }
        assertEquals("Do mutate preferences once returned to DataStore.", error.message)
    }

    @Test
    fun valuesAreCopiedAndComparedByContent() {
        val source = byteArrayOf(1, 2)
        val sourceSet = mutableSetOf("a")
        val first = MutablePreferences(false)
        first.putValue(bytes, source)
        first.putValue(tags, sourceSet)
        // Changing the source array and set after putValue, or the array handed back by asMap,
        // must leave the stored values as they were, as the asserts below require.
        source[0] = 9
        sourceSet.add("b")
        (first.asMap()[bytes] as ByteArray)[1] = 9

        assertArrayEquals(byteArrayOf(1, 2), first.asMap()[bytes] as ByteArray)
        assertEquals(setOf("a"), first.asMap()[tags])

        val second = MutablePreferences(false)
        // Keys made anew with the same names match the first store's keys, and the arrays match by
        // content.
        second.putValue(Key<Set<String>>("tags"), setOf("a"))
        second.putValue(Key<ByteArray>("bytes"), byteArrayOf(1, 2))
        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
        // Each entry is printed as "name = value" on its own line, indented two spaces, with
        // arrays and sets as bracketed lists.
        assertEquals("{\n  bytes = [1, 2],\n  tags = [a]\n}", first.toString())

        second.putValue(bytes, byteArrayOf(1, 3))
        assertNotEquals(first, second)
        // Key equality depends on the name alone, not on the type argument.
        assertTrue(Key<Int>("x") == Key<String>("x"))
        assertFalse(Key<Int>("x") == Key<Int>("y"))
    }

    @Test
    fun preferencesFileNeedsItsExtension() {
        val file = File("store/user.preferences_pb")
        // With kind 0 and a file ending in preferences_pb, invoke returns the file's absolute
        // form.
        assertEquals(file.absoluteFile, PreferencesFileLambda(0, { file }).invoke())
        val error = assertThrows(IllegalStateException::class.java) {
            PreferencesFileLambda(0, { File("store/user.preferences") }).invoke()
        }
        assertEquals(
            "File extension for file: store/user.preferences does not match required extension for Preferences file: preferences_pb",
            error.message
        )
        // A name with no extension at all is refused too.
        assertThrows(IllegalStateException::class.java) { PreferencesFileLambda(0, { File("user") }).invoke() }

        // With kind 1 and the file itself, invoke removes the file's absolute path from the
        // registry.
        ActiveFileRegistry.activePaths.add(file.absolutePath)
        PreferencesFileLambda(1, file).invoke()
        assertFalse(ActiveFileRegistry.activePaths.contains(file.absolutePath))
    }
}
