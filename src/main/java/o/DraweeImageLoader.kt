package o

import com.facebook.drawee.view.SimpleDraweeView

/** Loads image urls into one drawee view; see [SimpleDraweeView.imageLoader]. */
class DraweeImageLoader(private val view: SimpleDraweeView) {
    /** Shows [url] as it is; a null or empty url clears the image. */
    fun load(url: String?) = view.setImageURI(url?.takeIf { it.isNotEmpty() })
}

fun SimpleDraweeView.imageLoader(): DraweeImageLoader = DraweeImageLoader(this)
