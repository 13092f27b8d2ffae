/*
 * Shows a remote image in Compose by hosting a Fresco drawee view through AndroidView. The public
 * entry point needs a pixel size before it can load. If the image source yields a size, it loads
 * straight away. Otherwise it draws an empty Box and stores the Box's measured size in remembered
 * state; the recomposition that follows replaces the Box with the drawee view. Dp-based sources
 * are turned into pixels with the current density.
 */
package o

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.calmevan.imagesupportfoundation.Radius
import app.ImageSize

@Composable
private fun frescoImage(
    url: String,
    imageSize: ImageSize,
    contentDescription: String?,
    @DrawableRes placeholder: Int?,
    radius: Radius,
    scaleType: ImageView.ScaleType,
    modifier: Modifier = Modifier,
    contentScale: ImageScaling = ImageScaling.Default,
) {
    // The update block reapplies the description, placeholder, scale type and load request to the
    // view. A null placeholder leaves the view's current hierarchy untouched.
    AndroidView(
        factory = SimpleDraweeViewFactory,
        modifier = modifier,
        update = {
            it.contentDescription = contentDescription
            placeholder?.let { id ->
                it.hierarchy = GenericDraweeHierarchyBuilder.newInstance(it.context.resources)
                    .setPlaceholderImage(id)
                    .build()
            }
            it.scaleType = scaleType
            it.loadImage(
                url = url,
                size = imageSize,
                radius = radius,
                contentScale = contentScale,
            )
        }
    )
}

@Composable
fun remoteImageInternal(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    imageSource: ImageSource? = null,
    @DrawableRes placeholder: Int? = null,
    radius: Radius = Radius.NoRadius,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    contentScale: ImageScaling = ImageScaling.Default,
) {
    val initialSize = imageSource?.toImageSize()
    // remember has no keys, so the size computed on the first composition is kept, and a later
    // change to imageSource does not replace it.
    val size = remember {
        mutableStateOf(initialSize)
    }
    val resolvedSize = size.value

    if (resolvedSize != null) {
        frescoImage(
            url = url,
            imageSize = resolvedSize,
            contentDescription = contentDescription,
            placeholder = placeholder,
            radius = radius,
            scaleType = scaleType,
            modifier = modifier,
            contentScale = contentScale,
        )
    } else {
        // No size known yet: measure the available space and load the image once it is known.
        val onSizeChanged: (IntSize) -> Unit = remember {
            { newSize ->
                size.value = ImageSize(width = newSize.width, height = newSize.height)
            }
        }
        // onSizeChanged fires after layout. Writing the state then recomposes into the branch
        // above. If the Box is measured at zero, the image size is 0 by 0.
        Box(modifier = modifier.onSizeChanged(onSizeChanged))
    }
}

@Composable
private fun ImageSource.toImageSize(): ImageSize = when (this) {
    is ImageSource.Sized -> size
    is ImageSource.Dp -> with(LocalDensity.current) {
        // toPx followed by toInt truncates the fraction: for example, 10.dp at density 2.625 gives
        // 26.25 px, which is stored as 26.
        ImageSize(
            width = this@toImageSize. width.toPx().toInt(),
            height = height.toPx().toInt()
        )
    }
    is ImageSource.DpFloat -> {
        val widthDp = width.resolveDp()
        val heightDp = height.resolveDp()
        with(LocalDensity.current) {
            ImageSize(
                width = widthDp.toPx().toInt(),
                height = heightDp.toPx().toInt()
            )
        }
    }
}
