/*
 * Loads small map segment marker icons through the Fresco image pipeline and registers them as
 * Mapbox style images. Each icon URL is first rewritten by buildUrl to a 24x24, best-quality,
 * white-background variant. For each image, addStyleImages decodes the icon into one shared
 * off-screen ImageView, renders that view to a bitmap, and adds it to the style under the spec's
 * id. Because that single lazily inflated view is shared, each load must be rendered before the
 * next one starts. Separately, prefetch and loadSegmentIcons send rewritten URLs to the disk cache
 * or the image saver.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSources
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.mapbox.maps.Style
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import kotlinx.coroutines.withContext
import timber.log.Timber

class StdScalarSerializer @InjectConstructor constructor(
    context: Context,
    httpUrlBuilder: HttpUrlBuilder,
    private val imageSaver: ImageSaver,
    private val imagePipeline: ImagePipeline,
    private val dispatcherProvider: DispatcherProvider
) {

    // Off-screen marker view that segment icons are loaded into before being rendered as bitmaps
    private val imageViewLazy: Lazy<ImageView> =
        lazy {
            // Inflated only on first access; every later createImageView call returns this same
            // instance.
            httpUrlBuilder.inflateView(context, R.layout.view_map_segment_marker, null) as ImageView
        }

    /**
     * Every URL handed to the pipeline or saver goes through this with the same fixed size,
     * quality and background.
     */
    private fun buildUrl(url: String): String {
        val urlConfig = UrlConfig(
            size = SizeSpec(WIDTH, HEIGHT),
            quality = Quality.BEST,
            background = Background(color = "#FFFFFF")
        )
        val resultUrl = urlConfig.build(url)
        return resultUrl
    }

    fun prefetch(urls: List<String>) {
        urls.forEach {
            // A null request throws and skips the URLs after it in the list.
            val request = ImageRequest.fromUri(buildUrl(it)) ?: throw IllegalArgumentException("Required value was null.")
            imagePipeline.prefetchToDiskCache(request, null)
        }
    }

    private suspend fun loadIntoView(url: String, imageView: ImageView) = withContext(dispatcherProvider.io()) {
        val request = ImageRequest.fromUri(url) ?: throw IllegalArgumentException("Required value was null.")
        val dataSource = imagePipeline.fetchDecodedImage(request, null)

        var result: CloseableReference<CloseableImage>? = null
        val closeableBitmap = try {
            // Blocks the IO thread until the pipeline finishes; the bitmap is copied so it stays
            // valid after the reference is closed below.
            result = DataSources.waitForFinalResult(dataSource)
            val closeableImage = result?.get()
            (closeableImage as? CloseableBitmap)?.underlyingBitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
        } catch (e: Throwable) {
            // Cancellation propagates; any other failure is logged and reported as false.
            e.rethrowIfCancellation()
            Timber.e(e, "loadSegmentImageIntoImageView(): ")
            return@withContext false
        } finally {
            // Runs on success and failure, releasing both the image reference and the data source.
            result?.close()
            dataSource.close()
        }
        return@withContext if (closeableBitmap != null) {
            val bmp = closeableBitmap
            imageView.setImageBitmap(bmp)
            true
        } else {
            false
        }
    }

    suspend fun addStyleImages(style: Style, list: List<MarkerImages.ImageSpec>) = withContext(dispatcherProvider.io()) {
        list.forEach { spec ->
            val imageId = spec.imageId()
            // Ids already present are skipped, so repeated calls do not reload those images.
            if (!style.hasStyleImage(imageId)) {
                addStyleImage(imageId, spec.imageUrl(), style)
            }
        }
    }

    private suspend fun addStyleImage(imageId: String, url: String, style: Style) {
        val segmentUrl = buildUrl(url)
        val result = loadIntoView(segmentUrl, createImageView())
        if (result) {
            // This is the same view loadIntoView just filled, so it renders the icon loaded on the
            // line above.
            val bitmap = createImageView().renderToBitmap()
            style.addImage(imageId, bitmap)
            bitmap.recycle()
        }
    }

    suspend fun loadSegmentIcons(data: PerformanceGraphData) = withContext(dispatcherProvider.io()) {
        if (data.isEligible() && !data.segmentList.isNullOrEmpty()) {
            val segmentList = data.segmentList ?: throw IllegalArgumentException("Required value was null.")
            // Segments without an icon URL are dropped before rewriting.
            val segmentUrls = segmentList.mapNotNull { segment -> segment.iconUrl }.map { url -> buildUrl(url) }
            imageSaver.saveImages(segmentUrls)
        }
    }

    private fun createImageView(): ImageView = imageViewLazy.value

    companion object {
        private const val WIDTH = 24
        private const val HEIGHT = 24
    }
}
