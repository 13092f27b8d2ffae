package app

import com.facebook.drawee.view.SimpleDraweeView
import o.DraweeImageLoader
import o.imageLoader

/** The view's image loader, under the name app's binders ask for it ([imageLoader] in o). */
fun SimpleDraweeView.draweeRequest(): DraweeImageLoader = imageLoader()
