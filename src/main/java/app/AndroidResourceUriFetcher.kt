/*
 * Loads images from android.resource URIs for the image loader, and the Factory only creates a
 * fetcher for that scheme. fetch reads the package and the numeric resource id from the URI, then
 * looks up the resource's file path to choose how to load it. XML resources are inflated as
 * drawables, and vectors are rasterised to bitmaps using the options' config, size and scale. Any
 * other resource is streamed raw as a source, together with its mime type and density.
 */
package app

import coil.fetch.DrawableResult
import coil.decode.ImageSources
import coil.decode.ResourceMetadata
import coil.fetch.SourceResult
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import okio.buffer
import okio.source

class AndroidResourceUriFetcher(
    private val uri: Uri,
    private val contextProvider: FetchOptions
) : DataFetcher {

    override suspend fun fetch(): FetchResult? {
        // The authority names the package and the last path segment must parse as an int; a URI
        // ending in /123 yields id 123, while one ending in a name such as /icon throws.
        val packageName = uri.authority?.takeIf(String::isNotBlank) ?: invalidUri(uri)
        val type = uri.pathSegments.lastOrNull()
        val resId = type?.toIntOrNull() ?: invalidUri(uri)

        val context = contextProvider.context
        // Another package needs its own Resources from the package manager, which throws
        // NameNotFoundException if that package is not installed.
        val resources = if (packageName == context.packageName) {
            context.resources
        } else {
            context.packageManager.getResourcesForApplication(packageName)
        }

        val path = TypedValue().apply { resources.getValue(resId, this, true) }.string
        // The file name of the resource decides its mime type.
        val fileName = path.subSequence(path.lastIndexOf('/'), path.length).toString()
        val mimeType = ResourceUtils.getMimeTypeFromUrl(MimeTypeMap.getSingleton(), fileName)
        return if (mimeType == "text/xml") {
            var drawable: Drawable = if (packageName == context.packageName) {
                ResourceDrawables.getDrawable(context, resId)
            } else {
                ResourceDrawables.getXmlDrawable(context, resources, resId)
            }

            val isVector = ResourceUtils.isVector(drawable)
            // Vector drawables are rasterised here, so the returned drawable is then a
            // BitmapDrawable built on the app's own resources, even for a foreign package.
            if (isVector) {
                val bitmap = DrawableBitmaps.convertToBitmap(
                    drawable,
                    contextProvider.bitmapConfig,
                    contextProvider.size,
                    contextProvider.scale,
                    contextProvider.allowInexactSize
                )
                drawable = BitmapDrawable(context.resources, bitmap)
            }

            DrawableResult(drawable, isVector, DataSource.DISK)
        } else {
            // openRawResource fills this TypedValue, and ResourceMetadata is built after that call
            // in the argument list, so it reads the density that call set.
            val typedValue = TypedValue()
            val source = ImageSources.create(
                resources.openRawResource(resId, typedValue).source().buffer(),
                context,
                ResourceMetadata(packageName, resId, typedValue.density)
            )
            SourceResult(source, mimeType, DataSource.DISK)
        }
    }

    private fun invalidUri(uri: Uri): Nothing {
        throw IllegalStateException("Invalid android.resource URI: $uri")
    }

    class Factory : DataFetcher.Factory {
        override fun createFetcher(data: Any, options: FetchOptions, imageLoader: ImageLoaderHandle): DataFetcher? {
            return create(data as Uri, options, imageLoader)
        }
        fun create(uri: Uri, options: FetchOptions, imageLoader: ImageLoaderHandle): DataFetcher? {
            return if (isResourceUri(uri)) AndroidResourceUriFetcher(
                uri, options
            ) else null

        }
        private fun isResourceUri(uri: Uri): Boolean = uri.scheme == "android.resource"
    }

    companion object {
    }
}
