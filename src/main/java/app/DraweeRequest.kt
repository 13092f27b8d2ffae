package app

import com.facebook.drawee.view.SimpleDraweeView
import o.DraweeImageLoader
import o.imageLoader

/** The view's image loader, under the name app's binders ask for it ([imageLoader] in o). */
fun SimpleDraweeView.draweeRequest(): DraweeImageLoader = imageLoader()

/** A drawee view's loader, as ProfileImageHolder asks for it. */
object DraweeRequests {
    fun forView(view: SimpleDraweeView): DraweeImageLoader = view.imageLoader()
}

/** Loads an image url through a view's loader (ProfileImageHolder's form of [DraweeImageLoader.load]). */
object ImageUtil {
    fun loadImage(request: DraweeImageLoader, imageUrl: String?) = request.load(imageUrl)
}
