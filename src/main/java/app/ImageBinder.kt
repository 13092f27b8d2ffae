/*
 * Declares a loader source and a request-based bind; the default bind gets the loader once and
 * passes it with the target's image to ImageLoader.dispatch.
 */
package app

import coil.ImageLoader

interface ImageBinder {
    fun bind(target: ImageTarget) {
        val loader = getLoader()
        // Calls into the loader with the target's image.
        ImageLoader.dispatch(
            arrayOf<Any?>(loader, target.getImage()),
            1509190918,
            -1509190918,
            System.identityHashCode(loader)
        )
    }

    fun getLoader(): ImageLoader

    fun bindWith(target: ImageTarget, request: ImageRequest)
}
