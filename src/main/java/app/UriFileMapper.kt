/*
 * Converts a Uri to a File only when isApplicable accepts it and returns null otherwise. map
 * delegates to toFile, and neither method reads the options argument.
 */
package app

import android.net.Uri

import java.io.File

import kotlin.text.startsWith

internal class UriFileMapper : Mapper<Uri, File> {
    override fun map(uri: Uri, options: MappingOptions): File? {
        return toFile(uri, options)
    }

    fun toFile(uri: Uri, options: MappingOptions): File? {
        if (!isApplicable(uri)) {
            return null
        }
        // A file-scheme uri uses only its path, which may be null. A schemeless uri is built from
        // its full string form instead.
        return if (uri.scheme == "file") {
            uri.path?.let { File(it) }
        } else {
            File(uri.toString())
        }
    }

    // Accepts non-reserved uris with no scheme or the file scheme whose path is absolute.
    private fun isApplicable(uri: Uri): Boolean {
        return !(uri.isReservedUri() ||
                (uri.scheme?.let { it != "file" } ?: false) ||
                !(uri.path.orEmpty().startsWith('/') && uri.rootSegmentOrNull() != null))
    }
}
