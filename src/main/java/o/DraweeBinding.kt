package o

import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.raltabex.imagesupport.Radius

/**
 * Binds a SimpleDraweeView to image loading: each URI is passed through a DraweeRequest built from
 * the view size before it is used, and calls made before that size is known wait in a queue.
 */
internal class DraweeBinding(
    private val view: SimpleDraweeView,
    private val radius: Radius,
    private val scale: Float,
    viewSize: ViewSize?,
    private val fallback: FallbackProvider,
    private val serializer: UriTransformer,
    private val sink: ResultSink
) {

    /**
     * Lazy, so the pipeline is looked up only when the first prefetch runs.
     */
    private val imagePipeline: ImagePipeline by lazy { Fresco.getImagePipeline() }

    /**
     * Null until a view size is known, and null again after the view detaches; enqueue uses it to
     * choose between resolving now and queuing.
     */
    private var request: DraweeRequest? = null

    // Requests made before the view size is known; replayed once a request can be built
    private val pendingRequests: MutableList<PendingRequest> by lazy {
        mutableListOf<PendingRequest>()
    }

    /**
     * A known size builds the request at once; otherwise building waits until the view is attached
     * and its bounds arrive.
     */
    init {
        if (viewSize != null) {
            createRequest(viewSize)
        } else {
            attachWhenReady()
        }
    }

    private fun createRequest(size: ViewSize) {
        request = DraweeRequest(
            viewSize = size,
            radius = radius,
            margin = scale,
            fallback = fallback,
            serializer = serializer,
            sink = sink
        )
    }

    private fun flushPending() {
        // Throws if no request exists; its only caller runs it right after createRequest.
        val req = requireNotNull(request)
        // Copies the queue and clears it before running callbacks, so a callback that touches the
        // queue cannot change the list being iterated.
        val task = pendingRequests.toList()
        pendingRequests.clear()
        task.forEach {
            it.callback(req.resolve(it.uri))
        }
    }

    private fun attachWhenReady() {

        // Builds the request from the reported bounds and replays the queue, only if the view is
        // still attached; for example, a 300×200 rect gives ViewSize(300, 200).
        val onReady: () -> Unit = {
            view.doOnBoundsReady { _, rect ->
                if (view.isAttachedToWindow) {
                    createRequest(ViewSize(rect.width(), rect.height()))
                    flushPending()
                }
            }
        }

        // Covers a view that is already attached; the listener below only sees later attach
        // events.
        if (view.isAttachedToWindow) onReady()

        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                onReady()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // After detach, new calls queue again until the next attach rebuilds the request
                // from fresh bounds.
                request = null
            }
        })
    }

    /**
     * setUri always uses one fixed tag, so only its newest URI stays queued; prefetch uses the URI
     * as its tag, so different prefetches all wait and repeats collapse into one.
     */
    private fun enqueue(tag: String, uri: String, callback: (String) -> Unit) {

        val req = request

        if (req != null) {
            callback(req.resolve(uri))
        } else {
            // Only the latest request per tag is kept
            pendingRequests.removeAll { it.tag == tag }
            pendingRequests.add(PendingRequest(tag, uri, callback))
        }
    }

    /** Public methods */

    fun clear() {
        view.setImageURI(null as? String)
        view.controller = null
        // Queued prefetches are kept, but a queued setUri is dropped so a later flush cannot
        // restore a cleared image.
        pendingRequests.removeAll { it.tag == "SET_IMAGE_URI" }
    }

    fun setUri(uri: String?, listener: Callback? = null) {

        if (uri.isNullOrBlank()) {
            clear()
        } else if (uri.startsWith("file://")) {
            setImageUri(uri)
        } else {
            enqueue("SET_IMAGE_URI", uri) { resolved ->
                if (listener != null) {
                    // A listener needs its own controller so onImageSet can fire; a final image
                    // with null info is not reported.
                    val controller = Fresco.newDraweeControllerBuilder()
                        .setUri(resolved)
                        .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                                super.onFinalImageSet(id, imageInfo, animatable)

                                if (imageInfo != null) {
                                    listener.onImageSet(view, imageInfo)
                                }
                            }
                        })
                        .build()
                    view.controller = controller
                } else {
                    view.setImageURI(resolved)
                }
            }
        }
    }

    fun setImageUri(uri: String?) {

        if (uri.isNullOrBlank()) {
            clear()
        } else {
            // Drops any queued setUri so its later resolution cannot overwrite this image.
            pendingRequests.removeAll { it.tag == "SET_IMAGE_URI" }
            view.setImageURI(uri)
        }
    }

    fun prefetch(uri: String?) {
        if (!uri.isNullOrBlank()) {
            enqueue(uri, uri) { resolved ->
                imagePipeline.prefetchToBitmapCache(ImageRequest.fromUri(resolved), null)
            }
        }
    }

    interface Callback {
        fun onImageSet(view: SimpleDraweeView, info: ImageInfo)
    }

    private data class PendingRequest(
        val tag: String,
        val uri: String,
        val callback: (String) -> Unit
    ) {
        override fun toString(): String =
            "valueOf(values=$tag, cancel=$uri, INotificationSideChannel=$callback)"
    }

    companion object
}
