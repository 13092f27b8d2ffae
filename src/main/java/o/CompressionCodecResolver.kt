package o

import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.calmevan.imagesupportfoundation.Radius

/**
 * Binds a [SimpleDraweeView] to the ImageUrlResolver pipeline:
 *  - builds the URL resolver from an explicit size or, once the view is laid
 *    out, from the view's bounds,
 *  - exposes [setUrl], [loadUrl], [setImage] and [clear] as the public API,
 *  - drops the resolver when the view detaches from the window,
 *  - queues URL loads issued before the view has a known size, replaying
 *    them once the resolver is ready.
 */
class CompressionCodecResolver(
    private val view: SimpleDraweeView,
    private val radius: Radius,
    private val scale: Float,
    private val size: ImageSize?,
    private val options: ImageOptions,
    private val fallback: ImageLoader.Fallback,
    private val scheduler: ImageLoader.Scheduler
) {
    /**
     * Resolved on first use, so the pipeline is only looked up once a prefetch runs.
     */
    private val pipelineLazy = lazy { Fresco.getImagePipeline() }
    private val pendingLoadsLazy = lazy { mutableListOf<PendingLoad>() }

    private val pipeline: ImagePipeline get() = pipelineLazy.value
    private val pendingLoads: MutableList<PendingLoad> get() = pendingLoadsLazy.value

    private var urlResolver: ImageUrlResolver? = null

    init {
        // An explicit size is used directly; otherwise the size comes from the view once it is laid out.
        if (size != null) {
            setSize(size)
        } else {
            whenAttached()
        }
    }

    private fun whenAttached() {
        /**
         * Waits for the view's bounds, then builds the `ImageUrlResolver`
         * for that size and replays any queued loads.
         */
        fun render() = doOnViewBounds(
            view = view,
            block = applyRectLambda@{ v, rect ->
                if (!view.isAttachedToWindow) return@applyRectLambda
                setSize(ImageSize(rect.width(), rect.height()))
                flushPending()
            }
        )

        // Render now if already attached, and again on every later attach
        if (view.isAttachedToWindow) render()
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                render()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // After detach, loads queue again until the next attach measures the view and
                // builds a new resolver.
                this@CompressionCodecResolver.urlResolver = null
            }
        })
    }

    private fun setSize(size: ImageSize) {
        urlResolver = ImageUrlResolver(
            size = size,
            radius = radius,
            scale = scale,
            options = options,
            fallback = fallback,
            scheduler = scheduler
        )
    }

    /**
     * Replays any URL loads queued before the resolver was ready. Each pending
     * load is re-resolved and its callback invoked in enqueue order.
     */
    private fun flushPending() {
        // Only called right after setSize, so the resolver is set here.
        val resolver = requireNotNull(urlResolver)

        // The queue is copied and emptied before any callback runs, so callbacks never iterate a
        // list they might change, and each load replays once.
        pendingLoads.toList().also { pendingLoads.clear() }.forEach {
            val resolvedUrl = resolver.resolveUrl(it.url)
            it.callback(resolvedUrl)
        }
    }

    /**
     * Asynchronously pre-fetches [url] into the bitmap cache. If a resolver is
     * already available the URL is dispatched immediately; otherwise it is
     * queued and replayed once a size is known.
     */
    fun loadUrl(url: String?) {
        if (url.isNullOrBlank()) return

        loadOrQueue(url, url) {
            pipeline.prefetchToBitmapCache(ImageRequest.fromUri(it), null)
        }
    }

    /**
     * Sets the already-resolved URL directly onto the view. Skips the resolver
     * pipeline — use only when the caller has produced the final URI itself.
     */
    fun setUrl(url: String?) {
        if (url.isNullOrBlank()) {
            clear()
            return
        }

        // Not queued, so this works before the view has a size.
        if (pendingLoadsLazy.isInitialized()) pendingLoads.removeAll { it.key == "SET_IMAGE_URI" }
        view.setImageURI(url)
    }

    /**
     * Routes [url] as follows:
     *  - Blank — clears the view and drops any active controller.
     *  - `file://` — shown directly via [SimpleDraweeView.setImageURI].
     *  - All other URIs — resolved through [ImageUrlResolver] with the view's
     *    size, radius and scale, or queued until a size is known.
     *
     * @param listener called once the final image is confirmed non-null.
     */
    fun setImage(url: String?, listener: ImageLoadedListener? = null) {
        if (url.isNullOrBlank()) {
            clear()
            return
        }

        // Only file:// URIs are shown directly; everything else goes through the resolver pipeline.
        if (!url.startsWith("file://")) {
            loadOrQueue(key = "SET_IMAGE_URI", url) { resolvedUrl ->
                if (listener != null) {
                    val controller = Fresco.newDraweeControllerBuilder()
                        .setUri(resolvedUrl)
                        .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                            override fun onFinalImageSet(
                                id: String?,
                                imageInfo: ImageInfo?,
                                animatable: Animatable?
                            ) {
                                super.onFinalImageSet(id, imageInfo, animatable)
                                // The listener is skipped when no image info arrives.
                                if (imageInfo != null) listener.onImageLoaded(view, imageInfo)
                            }
                        })
                        .build()
                    view.controller = controller
                } else {
                    view.setImageURI(resolvedUrl)
                }
            }
            return
        }

        setUrl(url)
    }

    fun clear() {
        // The cast picks the String overload of setImageURI, since a bare null matches both the
        // String and Uri overloads.
        view.setImageURI(null as String?)
        // Removing the controller drops any listener attached by setImage.
        view.controller = null
        // Drop any image load still waiting for a size, so it is not shown later.
        if (pendingLoadsLazy.isInitialized()) pendingLoads.removeAll { it.key == "SET_IMAGE_URI" }
    }

    private fun loadOrQueue(key: String, url: String, callback: (String) -> Unit) {
        val resolver = urlResolver ?: run {
            // we do not have size yet, queue the request for later execution
            pendingLoads.removeAll { it.key == key }
            pendingLoads.add(PendingLoad(key, url, callback))
            return
        }

        val resolvedUrl = resolver.resolveUrl(url)
        callback(resolvedUrl)
    }

    fun interface ImageLoadedListener {
        fun onImageLoaded(view: SimpleDraweeView, info: ImageInfo)
    }

    private data class PendingLoad(
        val key: String,
        val url: String,
        val callback: (String) -> Unit
    )
}
