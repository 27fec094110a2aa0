package app.scratchcard.data

import android.content.Context
import java.io.File

/**
 * View and file helpers shared by the screens and the data stores.
 */
object ViewBinder {
    /** The file of a data store named [fileName], under the app's files folder. */
    @JvmStatic
    fun dataStoreFile(context: Context, fileName: String): File =
        File(context.applicationContext.filesDir, "datastore/$fileName")
}
