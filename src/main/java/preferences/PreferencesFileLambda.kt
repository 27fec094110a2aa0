/*
 * Runs one of three deferred actions chosen by kind: check and resolve a preferences file, drop a
 * file's path from the active-path registry, or dispose a target.
 */
package preferences

import kotlinx.coroutines.DisposableHandle
import java.io.File

import datastore.ActiveFileRegistry

class PreferencesFileLambda(
    val kind : Int,
    val target : Any?,
): Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val file = (target as Function0<*>).invoke() as File
                val name = file.name
                // text after the last dot, empty when there is none
                var extension = ""
                // The extension is the text after the last dot, so "user.preferences_pb" gives
                // "preferences_pb" and "user" gives an empty string, which fails the check.
                var index = name.lastIndexOf('.')
                if (index != -1) {
                    index++
                    extension = name.substring(index, name.length)
                }
                if (extension == "preferences_pb") {
                    return file.absoluteFile
                }
                androidx.fragment.app.a_2.o(
                    file, "File extension for file: ",
                    " does not match required extension for Preferences file: preferences_pb"
                )
                return null
            }
            1 -> {
                val lock = ActiveFileRegistry.lock
                val file = target as File
                // The removal happens while holding the registry's lock, so it cannot interleave
                // with other code that synchronizes on the same lock.
                synchronized(lock) {
                    ActiveFileRegistry.activePaths.remove(file.absolutePath)
                }
                return Unit
            }
            else -> {
                (target as DisposableHandle).dispose()
                return Unit
            }
        }
    }
}
