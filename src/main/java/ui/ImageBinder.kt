package ui

import com.facebook.drawee.view.SimpleDraweeView

/** Loads an image by its address into a drawee view; no address shows none. */
class ImageBinder(private val view: SimpleDraweeView) {
    fun load(uri: String?) = view.setImageURI(uri)
}

fun SimpleDraweeView.toImageBinder(): ImageBinder = ImageBinder(this)
