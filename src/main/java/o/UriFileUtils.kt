package o

import android.net.Uri
import java.io.File

/**
 * Returns a [File] corresponding to this [Uri].
 *
 * @throws IllegalArgumentException If this [android.net.Uri] doesn't have the
 * [file][android.net.Uri.getScheme], or has a `null`
 * [path][android.net.Uri.getPath].
 */
fun Uri.toFile(): File {
    // The comparison is case-sensitive, so a scheme written as FILE is rejected.
    require(scheme == "file") { "Uri lacks 'file' scheme: $this" }
    val path = requireNotNull(path) { "Uri path is null: $this" }
    return File(path)
}
