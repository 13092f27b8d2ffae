package o

import android.graphics.drawable.Animatable
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.calmevan.imagesupportfoundation.Radius

/**
 * Resolves [imageUrl] and sets it on this view. A null or empty url clears the image.
 */
fun SimpleDraweeView.setImageUrl(
    imageUrl: String?,
    listener: ImageListener,
    radius: Radius = Radius.NoRadius,
    imageScale: ImageScale = ImageScale.CenterFill
) {
    if (imageUrl == null || imageUrl.isEmpty()) {
        // Casting null to String? picks the String overload of setImageURI, since a bare null
        // would be ambiguous between it and the Uri overload.
        setImageURI(null as String?)
        return
    }
    // resolveUrl returns String?, so a null result reaches the same String overload as the
    // empty-url case.
    setImageURI(
        resolveUrl(
            imageUrl,
            listener,
            radius,
            IconConfig.scaleFactor(),
            imageScale,
            null,
            ImageLoadOptions.Default
        )
    )
}

/**
 * Sets an image with an explicit [ImageLoadOptions].
 */
fun SimpleDraweeView.setImageUrlWithOptions(
    imageUrl: String?,
    listener: ImageListener,
    radius: Radius = Radius.NoRadius,
    imageTransform: ImageTransform? = null,
    imageLoadOptions: ImageLoadOptions = ImageLoadOptions.Default
) {
    if (imageUrl == null || imageUrl.isEmpty()) {
        setImageURI(null as String?)
        return
    }
    // Unlike setImageUrl, this leaves scaleFactor at its default of 1f and imageScale at
    // CenterFill.
    setImageURI(
        resolveUrl(
            imageUrl,
            listener,
            radius,
            transform = imageTransform,
            imageLoadOptions = imageLoadOptions
        )
    )
}

/**
 * Sets [imageUrl] on this view as it is. A null or empty url clears the image.
 */
fun SimpleDraweeView.setImageUrlSafe(imageUrl: String?) {
    if (imageUrl == null || imageUrl.isEmpty()) {
        setImageURI(null as String?)
        return
    }
    // The url is passed through without resolving, so no radius, scale, transform or listener
    // applies.
    setImageURI(imageUrl)
}

/**
 * Creates an [ImageRequest] for this view.
 */
fun SimpleDraweeView.createImageRequest(
    radius: Radius = Radius.NoRadius,
    imageSizing: ImageSizing = ImageSizing.Default,
    imageScale: ImageScale = ImageScale.CenterFill,
    listener: ImageListener? = null,
    imageLoadOptions: ImageLoadOptions = ImageLoadOptions.Default
): ImageRequest {
    return ImageRequest(this, radius, 1f, listener, imageSizing, imageScale, imageLoadOptions)
}

/**
 * Sets an animated drawable to the [SimpleDraweeView] based on its [Uri].
 *
 * @param uri The uri to the drawable. Must use the asset scheme.
 * @param autoPlayAnimations Whether the image should play automatically.
 * @param numberOfLoops The number of times the image should loop.
 */
fun SimpleDraweeView.setAssetUri(uri: Uri, autoPlayAnimations: Boolean = true, numberOfLoops: Int = 0) {
    // A null scheme also fails this check and throws IllegalArgumentException.
    require(uri.scheme == "asset") { "Provided Uri must be an asset. Uri scheme was=${uri.scheme}" }
    this.controller = Fresco.newDraweeControllerBuilder()
        .setUri(uri)
        .setAutoPlayAnimations(autoPlayAnimations)
        .setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                // Only AnimatedDrawable2 gets the loop count, and other Animatable types keep
                // their default looping.
                if (animatable is AnimatedDrawable2) {
                    // The existing backend is wrapped rather than replaced, so it still supplies
                    // the frames.
                    val originalBackend = animatable.animationBackend
                    animatable.setAnimationBackend(
                        WrappedAnimationBackend(
                            originalBackend,
                            numberOfLoops
                        )
                    )
                }
            }
        })
        .build()
}

/**
 * Builds the url to load for [imageUrl] with the given display options.
 */
fun resolveUrl(
    imageUrl: String,
    listener: ImageListener,
    radius: Radius = Radius.NoRadius,
    scaleFactor: Float = 1f,
    imageScale: ImageScale = ImageScale.CenterFill,
    transform: ImageTransform? = null,
    imageLoadOptions: ImageLoadOptions = ImageLoadOptions.Default
): String? {
    return ImageUrlResolver(
        listener = listener,
        radius = radius,
        scaleFactor = scaleFactor,
        imageScale = imageScale,
        transform = transform,
        imageOptions = imageLoadOptions
    ).resolve(imageUrl)
}
