/*
 * Produces one of two storage handles on demand, chosen by kind: 0 opens private shared
 * preferences under the given file name, and any other kind resolves a DataStore preferences file
 * named from a DataStoreSpec.
 */
package app.preferences

import android.content.Context
import app.datastore.DataStoreSpec
import app.scratchcard.data.ViewBinder

internal class PreferenceSource(private val kind: Int, private val context: Context, private val argument: Any) :
    () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val preferenceFileName = argument as String
                context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
            }

            else -> {
                val dataStoreKey = argument as DataStoreSpec
                ViewBinder.dataStoreFile(
                    context,
                    "${dataStoreKey.name}.preferences_pb"
                )
            }
        }
    }

}
