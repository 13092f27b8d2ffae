/*
 * Shows an image from a URI string in Compose by hosting a Fresco SimpleDraweeView inside
 * AndroidView.
 */
package o

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder

@Composable
fun LocalImage(
    uri: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    @DrawableRes placeholder: Int? = null,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
) {
    // The factory builds the view once, while update reapplies every argument whenever it changes,
    // loading the URI last.
    AndroidView(
        factory = DraweeViewFactory,
        modifier = modifier,
        update = {
            it.contentDescription = contentDescription
            placeholder?.let { placeholderRes ->
                it.hierarchy = GenericDraweeHierarchyBuilder.newInstance(it.context.resources)
                    .setPlaceholderImage(placeholderRes)
                    .build()
            }
            it.scaleType = scaleType
            it.setImageURI(uri)
        }
    )
}
