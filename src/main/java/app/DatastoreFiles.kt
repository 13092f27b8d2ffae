/*
 * Builds the path of a named file inside the datastore folder under the application's files
 * directory.
 */
@file:JvmName("DatastoreFiles")

package app

import android.content.Context
import java.io.File

fun datastoreFile(
    context: Context,
    name: String
): File {
    return File(context.applicationContext.filesDir, "datastore/$name")
}
