package common

import android.widget.ImageView
import o.BaseViewDelegate
import javax.inject.Inject as InjectConstructor

/**
 * Delegate of the rotatable carat image; the bound root is the image itself. A rotated carat is
 * turned upside down (180 degrees), as on an expanded card or section.
 */
class CaratImageDelegate @InjectConstructor constructor() : BaseViewDelegate() {
    private val image: ImageView
        get() = rootView() as ImageView

    fun setRotated(rotated: Boolean) {
        image.rotation = if (rotated) 180f else 0f
    }

    fun setCaratImage(imageResId: Int) {
        image.setImageResource(imageResId)
    }
}
