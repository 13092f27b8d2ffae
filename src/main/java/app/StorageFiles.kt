package app

import android.content.Context
import java.io.File

/**
 * Where the app's datastore files live: under "datastore" in the app's files directory, as the
 * legal-contract store in AppModule also places its file.
 */
object StorageFiles {
    @JvmStatic
    fun resolveFile(context: Context, fileName: String): File {
        return File(context.applicationContext.filesDir, "datastore/$fileName")
    }
}
