/*
 * Opens an app asset named by a Uri and returns it decoded, tagged as coming from disk, with a
 * MIME type guessed from its name; the factory yields a fetcher only for Uris that UriUtils
 * accepts.
 */
package o

import android.net.Uri
import android.webkit.MimeTypeMap
import okio.buffer
import okio.source

class AssetUriFetcher(
    private val uri: Uri,
    private val contextProvider: ContextProvider,
) : Fetchable {
    override suspend fun fetch(): DataSource {
        // The first path segment is dropped and the rest are rejoined, so a Uri path /x/img/a.png
        // opens the asset img/a.png.
        val assetName = uri.pathSegments.drop(1).joinToString(separator = "/")
        val source = contextProvider.context().assets.open(assetName).source()
        return SourceResult(
            source = source.buffer().decode(
                context = contextProvider.context(),
                assetFileDescriptorPathLookup = PathLookup(assetName)
            ),
            mimeType = MimeTypeMap.getSingleton().mimeType(assetName),
            dataSource = DataOrigin.DISK
        )
    }

    class Factory : Fetchable.Factory<Uri> {
        override fun create(
            data: Uri,
            contextProvider: ContextProvider,
            imageLoader: SbImageLoader,
        ): Fetchable? = if (UriUtils.isSupported(data)) {
            AssetUriFetcher(data, contextProvider)
        } else {
            null
        }
    }
}
