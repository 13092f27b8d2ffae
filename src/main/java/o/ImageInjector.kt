package o

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.mapbox.maps.Style

class ImageInjector @Injectable constructor(private val view: CircularRevealFrameLayout) {

    fun injectBitmap(style: Style, id: String, drawableResId: Int) {
        // Resolves the drawable for drawableResId through the view and draws it at its intrinsic
        // size.
        val drawable = (
            CircularRevealFrameLayout.ProtoBufTypeBuilder(
                arrayOf<Any>(view, drawableResId),
                -959544312,
                959544317,
                drawableResId
            ) as Drawable
        )
        val bitmap = drawable.toBitmap()
        style.addImage(
            id,
            bitmap
        )
        // The style keeps its own copy of the image, so a bitmap created here can be released.
        if (drawable !is BitmapDrawable || drawable.bitmap !== bitmap) {
            bitmap.recycle()
        }
    }
}
