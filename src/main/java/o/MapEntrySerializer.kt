@file:JvmName("MapEntrySerializer")

package o

import android.graphics.drawable.Animatable
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.raltabex.imagesupport.Radius

/**
 * Sets the image resolved from [url], or no image when [url] is null or empty.
 */
fun SimpleDraweeView.setImageFromUrl(
    url: String?,
    context: _inView,
    radius: Radius = Radius.NoRadius,
    resizeOptions: IndexedStringListSerializer = IndexedStringListSerializer.CenterFill
) {
    // A null or empty url clears the image instead of reaching resolveUrl, which needs a non-null
    // url.
    val updatedUri: String? = if (url.isNullOrEmpty()) {
        null
    } else {
        resolveUrl(
            url = url,
            context = context,
            radius = radius,
            scale = constructViewBased.cancel(),
            resizeOptions = resizeOptions
        )
    }
    // A null uri leaves the view with no image.
    setImageURI(updatedUri)
}

/**
 * Sets the image uri, or no image when the uri is null or empty.
 */
fun SimpleDraweeView.setImageUriOrNull(url: String?) {
    // Empty strings become null so they clear the image just as a null url does.
    this.setImageURI(if (url.isNullOrEmpty()) null else url)
}

/**
 * Creates a [_withResolved] for this view with the given image options.
 */
fun SimpleDraweeView.resolveImage(
    radius: Radius = Radius.NoRadius,
    loadControllerListener: FailingSerializer = FailingSerializer.None,
    resizeOptions: IndexedStringListSerializer = IndexedStringListSerializer.CenterFill,
    context: _inView? = null,
    requestCancellation: _suppressNulls = _suppressNulls.values
): _withResolved = _withResolved(
    this,
    radius,
    1.0f,
    context,
    loadControllerListener,
    resizeOptions,
    requestCancellation
)

/**
 * Sets the controller that supports handling asset based images.
 *
 * @param uri only works with asset scheme Uris.
 */
fun SimpleDraweeView.setAssetController(
    uri: Uri,
    autoPlay: Boolean = true,
    loopCount: Int = 0
) {
    // Any other scheme throws IllegalArgumentException before the view's controller is replaced.
    require(uri.scheme == "asset") {
        "Provided Uri must be an asset. Uri scheme was=${uri.scheme}"
    }

    // This replaces whatever controller the view already had.
    controller = Fresco
        .newDraweeControllerBuilder()
        .setUri(uri)
        .setAutoPlayAnimations(autoPlay)
        .setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(
                id: String?,
                info: ImageInfo?,
                animatable: Animatable?
            ) {
                // Only AnimatedDrawable2 gets its backend wrapped with loopCount; static images
                // and other animatables keep the backend they loaded with.
                if (animatable is AnimatedDrawable2) {
                    animatable.setAnimationBackend(
                        IteratorSerializer(
                            animatable.animationBackend, loopCount
                        )
                    )
                }
            }
        })
        .build()
}

/**
 * Creates a string version of the url with the included image resizing
 *
 * @param url contains the root image.
 * @param resizeOptions defines the resize of the resulting image.
 */
fun resolveUrl(
    url: String,
    context: _inView,
    radius: Radius = Radius.NoRadius,
    scale: Float = 1.0f,
    resizeOptions: IndexedStringListSerializer = IndexedStringListSerializer.CenterFill
): String {
    // scale defaults to 1.0f here, while setImageFromUrl passes its own value.
    return serializeTypedContents(
        context,
        radius,
        scale = scale,
        resizeOptions = resizeOptions
    ).valueOf(url)
}
