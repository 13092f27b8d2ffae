@file:JvmName("UriFiles")

package o

import android.net.Uri
import java.io.File

/**
 * Converts a [Uri] representing a local filesystem file into the [File] it points to.
 */
fun toFile(uri: Uri): File {
    // A null or non-"file" scheme throws IllegalArgumentException.
    require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }

    // A file URI with no path also throws.
    val path = requireNotNull(uri.path) { "Uri path is null: $uri" }

    return File(path)
}
