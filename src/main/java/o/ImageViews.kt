package o

import android.widget.ImageView

/**
 * Clears the tag and the drawable of this [ImageView].
 */
fun ImageView.clear() {
    // The tag is reset as well, so no earlier value stays attached.
    tag = null
    setImageDrawable(null)
}
