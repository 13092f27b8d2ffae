/*
 * Loads a local file as a content source tagged with a disk origin and a MIME type guessed from
 * its extension; Factory builds one per input file.
 */
package o

import android.webkit.MimeTypeMap
import java.io.File
import okio.Path.Companion.toOkioPath

class FileDataSource(private val file: File): Loader {

    override suspend fun load(): LoadResult {
        val path = contentSourceOf(file.toOkioPath())
        // Null when the extension is unknown to the platform map.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        return SourceLoadResult(path, mimeType, DataOrigin.DISK)
    }

    class Factory: Loader.Factory {
        override fun create(
            input: Any,
            changed: LoadOptions,
            group: LoaderHost
        ): Loader? = createForFile(input as File, changed, group)

        fun createForFile(
            input: File,
            changed: LoadOptions,
            group: LoaderHost
        ): Loader? = FileDataSource(input)
    }

}
