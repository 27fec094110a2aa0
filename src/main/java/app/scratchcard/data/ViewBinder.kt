package app.scratchcard.data

import android.content.Context
import java.io.File

/**
 * View and file helpers shared by the screens and the data stores.
 */
object ViewBinder {
    /** androidx.viewbinding's findChildViewById: the view with [id] under [rootView]; hands on to z1.u_2. */
    @JvmStatic
    fun findView(id: Int, rootView: android.view.View): android.view.View? = z1.u_2.g(id, rootView)

    /** The file of a data store named [fileName], under the app's files folder. */
    @JvmStatic
    fun dataStoreFile(context: Context, fileName: String): File =
        File(context.applicationContext.filesDir, "datastore/$fileName")
}
