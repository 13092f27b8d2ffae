/*
 * Turns segment labels into rendered image URLs, which it prefetches to the image pipeline's disk
 * cache, hands to a sink, or decodes and registers as map style images. Registering decodes the
 * URL on the IO dispatcher into a copied bitmap and shows it in one lazily inflated marker
 * ImageView. The view is then passed to captureView, and the result is added to the style under
 * the spec's id and recycled. Every addition shares that one ImageView.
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
import javax.inject.Inject

public class SegmentImageLoader @Inject constructor(
    context: Context,
    viewInflater: ViewInflater,
    private val imageUrlSink: ImageUrlSink,
    private val imagePipeline: ImagePipeline,
    private val dispatchers: DispatcherProvider
) {
    /**
     * Inflated on first use and reused afterwards; a null or non-ImageView result throws.
     */
    private val imageView: ImageView by lazy {
        viewInflater.inflate(context, R.layout.view_map_segment_marker, null)!! as ImageView
    }

    fun prefetchSegmentImages(listOfLabels: List<String>) = listOfLabels.forEach {
        imagePipeline.prefetchToDiskCache(
            requireNotNull(ImageRequest.fromUri(renderLabel(it))), null
        )
    }

    suspend fun prefetchPerformance(performanceData: PerformanceGraphData): Unit = withContext(dispatchers.io()) {
        // Disabled data or an empty segment list submits nothing; segments without an iconUrl are
        // dropped before rendering.
        if (performanceData.isEnabled() && !performanceData.segmentList.isNullOrEmpty()) {
            imageUrlSink.submit(requireNotNull(performanceData.segmentList).mapNotNull { it.iconUrl }.map(::renderLabel))
        }
    }

    suspend fun addSegmentImages(style: Style, specsAsList: List<SegmentMarker.SegmentImageSpec>) = withContext(dispatchers.io()) {
        specsAsList.forEach {
            val imageId = it.id()
            // Ids already in the style are skipped, so repeated calls with the same specs do not
            // decode again.
            if (!style.hasStyleImage(imageId)) {
                addSegmentToStyle(imageId, it.label(), style)
            }
        }
    }

    /**
     * Size, quality and paint are fixed, so the same label always produces the same URL.
     */
    private fun renderLabel(label: String): String =
        LabelRenderer(
            LabelSize(24, 24), quality = RenderQuality.BEST, paint = LabelPaint(color = "#FFFFFF")
        ).render(label)

    private suspend fun addSegmentToStyle(imageId: String, label: String, style: Style) {
        val isDecodable = loadSegmentImage(renderLabel(label), imageView)
        if (isDecodable) {
            val bitmap = captureView(imageView)
            style.addImage(imageId, bitmap)
            bitmap.recycle()
        }
    }

    // Decodes the image behind the url and shows it in the marker view; returns whether a bitmap was set.
    private suspend fun loadSegmentImage(url: String, imageView: ImageView): Boolean = withContext(dispatchers.io()) {
        val request = requireNotNull(ImageRequest.fromUri(url))
        var bitmap: Bitmap? = null
        val source = imagePipeline.fetchDecodedImage(request, null)
        var reference: CloseableReference<CloseableImage>? = null
        try {
            reference = DataSources.waitForFinalResult(source)
            val image = reference?.get()
            if (image is CloseableBitmap) {
                // A copy is kept because the decoded bitmap is released when the reference closes.
                val decoded = image.underlyingBitmap
                bitmap = decoded.copy(decoded.config ?: Bitmap.Config.ARGB_8888, false)
            }
        } catch (e: Throwable) {
            // ErrorPolicy.check sees the failure first; if it returns, the error is logged, false
            // is returned and the finally block still runs.
            ErrorPolicy.check(e)
            Timber.e(e, "loadSegmentImageIntoImageView(): ")
            return@withContext false
        } finally {
            // Runs on success and failure alike; the bitmap copy made above is independent of this
            // release.
            reference?.close()
            source.close()
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
            return@withContext true
        }
        return@withContext false
    }
}
