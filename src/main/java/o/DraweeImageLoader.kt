package o

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest

/** Loads image urls into one drawee view; see [SimpleDraweeView.imageLoader]. */
class DraweeImageLoader(private val view: SimpleDraweeView) {
    /** Shows [url] as it is; a null or empty url clears the image. */
    fun load(url: String?) = view.setImageURI(url?.takeIf { it.isNotEmpty() })

    /** [load] under the names other callers use. */
    fun loadImage(url: String?) = load(url)

    fun loadUrl(url: String?) = load(url)

    /** Fetches [url]'s image into the memory cache ahead of showing it; a null or empty url fetches nothing. */
    fun prefetchImage(url: String?) {
        if (!url.isNullOrEmpty()) Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(url), null)
    }

    /** Told when an image has loaded into a view, with the image's size. */
    interface OnImageLoadedListener {
        fun onImageLoaded(view: SimpleDraweeView, imageInfo: ImageInfo)
    }
}

fun SimpleDraweeView.imageLoader(): DraweeImageLoader = DraweeImageLoader(this)

/** Shows [url] (null or empty clears the image) with the [placeholder] drawable while it loads; 0 keeps none. */
fun SimpleDraweeView.loadImage(url: String?, placeholder: Int) {
    if (placeholder != 0) hierarchy.setPlaceholderImage(placeholder)
    imageLoader().loadImage(url)
}
